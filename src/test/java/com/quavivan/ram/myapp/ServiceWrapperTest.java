package com.quavivan.ram.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.customerpendingrequest.CPResponseData;
import com.quavivan.ram.myapp.data.loginservice.LoginServiceResponse;

import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Requests as ServiceWrapper sends them, over the pinned HTTPS connection to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceWrapperTest {

    @Test
    public void signedAndFlatRequestsComeBackAsTheAppsData() throws Exception {
        TestBackend.start();
        PinnedSSLFactory.init(RuntimeEnvironment.getApplication());
        ServiceWrapper service = new ServiceWrapper();
        ObjectMapper json = new ObjectMapper();

        // signed envelope {securityKey, authKey, input}, its key header over input + endpoint
        LoginServiceResponse session = json.readValue(service.invokeQuicky("asha.k", "1100101",
                "5f2b8c1e9a7d4e36b0c4a1f8d2e7c9b3"), LoginServiceResponse.class);
        assertEquals("asha.k 9876500001 PUNE", session.getData().getUsername() + " "
                + session.getData().getRegisteredMobileNo() + " " + session.getData().getAddress().getCity());
        LoginServiceResponse refused = json.readValue(service.invokeQuicky("asha.k", "1100101",
                "a81d6e0f3c9b47d2e5f8a0b1c4d7e2f6"), LoginServiceResponse.class);
        assertTrue(refused.isError());
        assertNull(refused.getData());

        // flat map
        Map<String, String> request = new HashMap<>();
        request.put("accountNo", "1100102");
        request.put("securityKey", "a81d6e0f3c9b47d2e5f8a0b1c4d7e2f6");
        CPResponseData pending = json.readValue(service.invokeRatingPendingService(request), CPResponseData.class);
        assertEquals("SUCCESS SR100202 Ravi Patil", pending.getErrorCode() + " " + pending.getRequestId() + " " + pending.getFosName());
    }
}
