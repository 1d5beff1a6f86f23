// Stand-in for com.alipay.sdk.app.PayTask (payment SDK): billing stand-in that never pays.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Payment request that always comes back unpaid, as if the user cancelled.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers resultStatus "6001" (user cancelled) whatever the order is. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        return result;
    }
}
