/*
 * Decides whether a doorbell result belongs to a doorbell workflow by matching its workflow id
 * against four fixed ids.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.DoorbellingResult;

public class WorkflowChecker {

    /**
     * 判断是否为门铃流程
     */
    public static boolean isDoorbellWorkflow(DoorbellingResult doorbellingResult) {
        // Calling equals on the literals makes a null id give false, but a null result throws.
        return "WF02022070907".equals(doorbellingResult.getWfId())
                || "WF02022060220".equals(doorbellingResult.getWfId())
                || "WF00100110013".equals(doorbellingResult.getWfId())
                || "WF02022060228".equals(doorbellingResult.getWfId());
    }
}
