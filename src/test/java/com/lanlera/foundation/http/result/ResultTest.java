package com.lanlera.foundation.http.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lanlera.we.trade.EventMessageX.entity.UserBalance;

import org.junit.Test;

public class ResultTest {

    @Test
    public void envelopeReadsCodeMessageAndTypedData() {
        // The TypeReference carries the element type, so each entry of data becomes a UserBalance
        // even from an empty object.
        ArrayResult<UserBalance> result = JSON.parseObject(
                "{\"code\":915,\"msg\":\"low\",\"success\":false,\"data\":[{},{}]}",
                new TypeReference<ArrayResult<UserBalance>>() {});

        // The numeric code in the JSON must read back as Result.BALANCE_NOT_ENOUGH.
        assertEquals(Result.BALANCE_NOT_ENOUGH, result.getResultCode());
        assertEquals("low", result.getResultMsg());
        assertFalse(result.getResultSuccess());
        assertEquals(2, result.getData().size());
        assertTrue(result.getData().get(1) instanceof UserBalance);
    }
}
