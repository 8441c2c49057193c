/*
 * Reads the signed-in user's VIP state and profile from the cached stores.
 */
package app.account;

import com.google.gson.Gson;

import app.util.Logger;
import app.model.AppConfig;
import app.chat.core.model.entity.UserInfo2;
import app.model.rank.StatusInfo;
import app.net.service.SpUtil;
import app.net.service.VipManager;

public class UserInfoProvider2 {

    /**
     * Returns 1 when VIP info is loaded and enabled, 0 when it is loaded and disabled, and -1 when
     * no VIP info has been loaded.
     */
    public int getVipState() {
        StatusInfo info = VipManager.getInstance().vipInfo;
        if (info != null) {
            return info.enabled ? 1 : 0;
        }
        return -1;
    }

    public UserInfo2 getSelfInfo() {
        AppConfig config = SpUtil.getUser();
        Gson gson = new Gson();
        // The stored AppConfig is turned into a UserInfo2 by a Gson JSON round trip, so only
        // fields whose names match are carried over.
        String json = gson.toJson(config);
        Logger.log("SelfDataImpl", json);
        UserInfo2 info = gson.fromJson(json, UserInfo2.class);

        return info;
    }

}
