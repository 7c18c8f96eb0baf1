/*
 * Callback contract for an offerwall covering init, show, credit, close, generic and event
 * notifications; onOWAdCredited is the only callback that returns a value, and the interface does
 * not extend BaseListener.
 */
package ad.listener;

import org.json.JSONObject;

public interface OfferwallListener
{
    void onOfferwallInitSuccess();

    void onOfferwallInitFail(String message);

    void onOWShowSuccess(String s);

    void onOWShowFail(String message);

    void onOWGeneric(String s, String s1);

    boolean onOWAdCredited(int i, int j, boolean flag);

    void onGetOWCreditsFailed(String message);

    void onOWAdClosed();

    void onOfferwallEventNotificationReceived(String s, JSONObject jsonobject);
}
