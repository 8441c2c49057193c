/*
 * One heartbeat tick: posts a heartbeat request while a session token is held.
 */
package app.net.service;

import app.model.request.HeartbeatRequest;

import java.util.TimerTask;

public class HeartbeatTask extends TimerTask {
    public final HeartbeatManager manager;

    public HeartbeatTask(HeartbeatManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Only a token equal to "" skips the post; the null tag means ApiCallback-style context
        // checks never drop the reply.
        if (!"".equals(UserSession.getInstance().getToken())) {
            HttpClient.getInstance().postJson("/BGXJagz2X6MuvEN_CAbXYQ==/MQooN-ECLZLcnP8zrP6CRw==", null, new HeartbeatRequest(60), new HeartbeatCallback(manager));
        }
    }
}
