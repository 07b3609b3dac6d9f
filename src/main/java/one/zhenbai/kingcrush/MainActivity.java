/*
 * Serves as the app's Capacitor bridge activity, adding nothing to the inherited behavior.
 */
package one.zhenbai.kingcrush;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
