/*
 * Builds RPC paths; for example, callPath("chat") gives "/chat/rpc/call" and replyPath("chat")
 * gives "/chat/rpc/reply".
 */
package unnamed;

public class RpcPaths {
    public static String defaultCallPath = "/rpc/call";

    public static String callPath(String service) {
        return "/" + service + "/rpc/call";
    }

    public static String replyPath(String service) {
        return "/" + service + "/rpc/reply";
    }
}
