/*
 * Receives the text typed into AppUtils.recoveryPwdDialog when its positive button is pressed.
 */
package app.shared.common.core.util;

public interface RecoveryPwdListener {
    void onInput(String recoveryPwd);
}
