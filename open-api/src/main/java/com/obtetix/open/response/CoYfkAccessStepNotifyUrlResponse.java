/*
 * Holds the reply to a step-notification call: the common request number, time, code, description
 * and extension map, plus a nested Data object for step progress. The top-level reply time is a
 * String, while the step update time inside Data is a java.util.Date, so the two need different
 * handling when formatted or compared.
 */
package com.obtetix.open.response;

import com.obtetix.open.response.base.BaseJddResponse;

import java.util.Date;
import java.util.Map;

public class CoYfkAccessStepNotifyUrlResponse extends BaseJddResponse {

    /**
     * 请求流水号
     */
    private String reqNo;

    /**
     * 应答时间
     */
    private String resDate;

    /**
     * 应答码(0:成功,其它：失败)
     */
    private String resCode;

    /**
     * 应答描述
     */
    private String resDesc;

    /**
     * 扩展字段
     */
    private Map ext;


    /**
     * Stays null until setData is called, so callers must check for null before reading the step
     * fields through getData().
     */
    private Data data;

    public String getReqNo() {
        return reqNo;
    }

    public void setReqNo(String reqNo) {
        this.reqNo = reqNo;
    }

    public String getResDate() {
        return resDate;
    }

    public void setResDate(String resDate) {
        this.resDate = resDate;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getResDesc() {
        return resDesc;
    }

    public void setResDesc(String resDesc) {
        this.resDesc = resDesc;
    }

    public Map getExt() {
        return ext;
    }

    public void setExt(Map ext) {
        this.ext = ext;
    }


    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Groups the current step's code, its text and the time it last changed. Being a static nested
     * class, it can be created on its own with new CoYfkAccessStepNotifyUrlResponse.Data().
     */
    public  static class Data{
       private String currentStepCode;
       private String currentStepDesc;
       /**
        * Holds a mutable Date reference as given, so changing the Date after setting it also
        * changes the value this object reports.
        */
       private Date lastStepUpdateTime;

       public String getCurrentStepCode() {
           return currentStepCode;
       }

       public void setCurrentStepCode(String currentStepCode) {
           this.currentStepCode = currentStepCode;
       }

       public String getCurrentStepDesc() {
           return currentStepDesc;
       }

       public void setCurrentStepDesc(String currentStepDesc) {
           this.currentStepDesc = currentStepDesc;
       }

       public Date getLastStepUpdateTime() {
           return lastStepUpdateTime;
       }

       public void setLastStepUpdateTime(Date lastStepUpdateTime) {
           this.lastStepUpdateTime = lastStepUpdateTime;
       }
   }
}
