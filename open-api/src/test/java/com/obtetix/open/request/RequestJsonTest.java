/*
 * Checks that a request's JSON parameters hold only the fields set on it, with none of the
 * JddRequest getters, and that a request with no fields gives an empty object.
 */
package com.obtetix.open.request;

import static org.junit.Assert.assertEquals;

import com.obtetix.open.support.util.JacksonUtils;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RequestJsonTest {

    @Test
    public void requestJsonHoldsItsOwnFieldsOnly() throws Exception {
        TrademPaymentQueryRequest request = new TrademPaymentQueryRequest();
        request.setMerchantOrderNo("M-1");
        request.setAgentCode("A-1");
        Map<String, String> expected = new HashMap<String, String>();
        expected.put("merchantOrderNo", "M-1");
        expected.put("agentCode", "A-1");
        // Reading the JSON back into a Map makes the comparison ignore field order.
        Map<String, String> json = JacksonUtils.readValue(request.getJsonParams(), Map.class);
        assertEquals(expected, json);

        assertEquals("{}", new ProductTestSswsRequest().getJsonParams());
    }
}
