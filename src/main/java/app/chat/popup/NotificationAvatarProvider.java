/*
 * Supplies the avatar bitmap for IM message notifications by turning an asynchronous user lookup
 * and image load into a blocking call. getAvatarForMessageNotifier starts fetchUsers for targetId
 * and waits on a latch with a count of one. AvatarLoadCallback loads the first user's avatarUrl.
 * AvatarTarget stores the bitmap in a shared one-element array before counting down. After at most
 * 10 seconds the caller uses whatever the array holds, falling back to the app icon.
 */
package app.chat.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.res.DrawableIds2;
import app.callback.UserRepository;
import app.core.chat.model.response.UserInfo2;
import app.core.chat.util.ContextHolder;
import app.core.chat.util.DimensionHelper;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import e.c.a.b_2;
import e.c.a.l.s.c.i_2;
import e.c.a.l.s.c.w;
import e.c.a.p.d_2;
import e.c.a.p.g.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class NotificationAvatarProvider implements UserInfoProvider {
    public Context context;

    public NotificationAvatarProvider(Context context) {
        this.context = context;
    }

    @Override
    public UserInfo getUserInfo(String account) {
        return null;
    }

    @Override
    public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
        String nick = null;
        String userNick = "";
        if (!TextUtils.isEmpty(nick)) {
            userNick = nick;
        }

        return null;
    }

    @Override
    public Bitmap getAvatarForMessageNotifier(final SessionTypeEnum sessionType, final String targetId) {
        // A one-element array lets the callbacks hand the bitmap back, since they cannot assign a
        // local variable.
        final Bitmap[] avatar = {null};
        int defaultResId = DrawableIds2.app_icon;
        // With a count of 1, the first countDown, from success or failure, releases the wait;
        // later countDowns have no effect.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        UserRepository manager = UserRepository.InstanceHolder.INSTANCE;
        ArrayList<String> accidWrapper = new ArrayList<>();
        accidWrapper.add(targetId);
        manager.fetchUsers(new Object(), accidWrapper,
                new AvatarLoadCallback(this, avatar, countDownLatch));
        try {
            // Waits at most 10000 ms. The timeout result is ignored because the null check below
            // covers both outcomes, and a bitmap stored after the timeout is never read.
            countDownLatch.await(10000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Reached on timeout, lookup failure, interruption, or an image result with no bitmap.
        if (avatar[0] == null) {
            // 获取不到对方头像时，默认为与应用图标
            Drawable defaultDrawable = this.context.getResources().getDrawable(defaultResId);
            // A drawable that is not a BitmapDrawable leaves the returned value null.
            if (defaultDrawable instanceof BitmapDrawable) {
                avatar[0] = ((BitmapDrawable) defaultDrawable).getBitmap();
            }
        }
        return avatar[0];
    }

    /**
     * Bridges the user lookup to the image load and shares the array and latch with the waiting
     * method.
     */
    public static class AvatarLoadCallback implements UserRepository.UserListCallback {
        public final CountDownLatch latch;
        public final Bitmap[] bitmaps;

        public AvatarLoadCallback(NotificationAvatarProvider notificationAvatarProvider, Bitmap[] bitmap, CountDownLatch latch) {
            this.bitmaps = bitmap;
            this.latch = latch;
        }

        @Override
        public void onGetFailed() {
            latch.countDown();
        }

        @Override
        public void onGetUsers(List<UserInfo2> userInfos) {
            // A null or empty list neither loads an image nor counts down, so the caller waits the
            // full 10 seconds.
            if (userInfos != null && userInfos.size() > 0) {
                UserInfo2 top = userInfos.get(0);
                e.c.a.f_2<Bitmap> builder = b_2.e(ContextHolder.InstanceHolder.INSTANCE.context).i();
                builder.E(top.avatarUrl);
                ((e.c.a.f_2) builder.a(new d_2().w(new i_2(), new w(DimensionHelper.InstanceHolder.INSTANCE.dp(16.0F)))).k(80, 80))
                        .B(new AvatarTarget(this));
            }
        }

        /**
         * Receives the image result. b stores the bitmap and releases the latch, d releases it
         * with no bitmap so the app icon fallback applies, and f does nothing.
         */
        public class AvatarTarget extends c_2 {
            public final AvatarLoadCallback callback;

            public AvatarTarget(AvatarLoadCallback callback) {
                super(Integer.MIN_VALUE, Integer.MIN_VALUE);
                this.callback = callback;
            }

            @Override
            public void b(Object bitmap, e.c.a.p.h.b_2 transition) {
                AvatarLoadCallback cb = this.callback;
                Bitmap[] bits = cb.bitmaps;
                Bitmap btm = (Bitmap) bitmap;
                // Stored before countDown, so the latch makes this write visible to the thread
                // returning from await.
                bits[0] = btm;
                cb.latch.countDown();
            }

            @Override
            public void d(Drawable placeholder) {
                this.callback.latch.countDown();
            }

            @Override
            public void f(Drawable drawable) {
            }
        }
    }

}
