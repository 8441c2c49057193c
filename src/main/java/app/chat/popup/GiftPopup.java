/*
 * Gift picker popup shown over an activity. The constructor inflates and binds the layout, then
 * wires the gift pages, the point list and the two action texts. It then sends two HTTP requests:
 * GiftRegisterCallback handles the reply to the first, and loadDiamonds writes the diamond balance
 * into the title text. A gift tapped in any page is stored in the gift field through giftListener.
 */
package app.chat.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.callback.ChatClient;
import app.callback.JsonHelper;
import app.callback.RequestCallback2;
import chat.ui.binding.LoadingPagerBinding;
import app.account.RegisterRequest;
import app.net.service.HttpClient;
import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import com.dratalio.lockuchat.adapter.GiftPageAdapter;
import com.dratalio.lockuchat.adapter.GiftPointAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import app.common.model.ApiResponse;
import app.model.response.DiamondBalance;
import app.chat.core.model.entity.GiftInfo;
import app.chat.core.model.entity.UserInfo2;
import app.model.request.RegisterParams;
import app.call.notify.CallEventListener;

import java.util.Locale;

public class GiftPopup extends PopupWindow {

    /**
     * Last gift tapped in the pager; null until the user taps one.
     */
    public GiftInfo gift;
    public Activity activity;

    public final CallEventListener callListener;

    public final SessionTypeEnum sessionType;

    public final String accountId;

    public final UserInfo2 userInfo;

    public final LoadingPagerBinding binding;

    public GiftPointAdapter pointAdapter;
    public GiftPageAdapter pageAdapter;
    /** Keeps the chosen gift for give. */
    public GiftEventListener giftListener = new GiftEventListener() {
        @Override
        public void onClickGift(GiftInfo data) {
            gift = data;
        }
    };

    public GiftPopup(Activity activity, CallEventListener callEventListener, SessionTypeEnum sessionTypeEnum, UserInfo2 userInfo2) {
        super(activity);
        this.activity = activity;
        this.callListener = callEventListener;
        this.sessionType = sessionTypeEnum;
        this.userInfo = userInfo2;
        // accountId is read from userInfo2.accid, so a null userInfo2 makes construction fail with
        // a NullPointerException here.
        this.accountId = userInfo2.accid;
        // Inflated without a parent, so the root gets its size from setWidth and setHeight below,
        // not from layout params.
        View inflate = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(LayoutIds.pop_gift, null, false);
        // i always holds the id of the view being looked up. If any lookup returns null, the chain
        // falls through to the throw at the end, which names that id.
        int i = ViewIds.pb_loading;
        ProgressBar progressBar = (ProgressBar) inflate.findViewById(i);
        if (progressBar != null) {
            i = ViewIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(i);
            if (recyclerView != null) {
                i = ViewIds.rl_bottom;
                RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(i);
                if (relativeLayout != null) {
                    i = ViewIds.tv_diamonds;
                    TextView textView = (TextView) inflate.findViewById(i);
                    if (textView != null) {
                        i = ViewIds.tv_give;
                        TextView textView2 = (TextView) inflate.findViewById(i);
                        if (textView2 != null) {
                            i = ViewIds.tv_recharge;
                            TextView textView3 = (TextView) inflate.findViewById(i);
                            if (textView3 != null) {
                                i = ViewIds.viewPager;
                                ViewPager2 viewPager2 = (ViewPager2) inflate.findViewById(i);
                                if (viewPager2 != null) {
                                    // All seven views were found; the binding keeps them, with the
                                    // inflated root cast to RelativeLayout.
                                    this.binding = new LoadingPagerBinding((RelativeLayout) inflate, progressBar, recyclerView, relativeLayout, textView, textView2, textView3, viewPager2);
                                    setContentView(this.binding.rootView);
                                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup
                                    // spans the full width and is as tall as its content.
                                    setWidth(-1);
                                    setHeight(-2);
                                    setAnimationStyle(StyleIds.gift_style);
                                    // A default ColorDrawable is transparent, so the popup gets a
                                    // background without drawing one.
                                    setBackgroundDrawable(new ColorDrawable());
                                    setFocusable(true);
                                    setOutsideTouchable(true);
                                    setTouchable(true);
                                    // Other touch actions return false and go on to the popup's
                                    // normal handling.
                                    setTouchInterceptor(new View.OnTouchListener() {
                                        @Override // android.view.View.OnTouchListener
                                        public boolean onTouch(View view, MotionEvent motionEvent) {
                                            // consume touches outside the popup (ACTION_OUTSIDE)
                                            return motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE;
                                        }
                                    });
                                    // Orientation 0 is horizontal, so the point list runs in a
                                    // single row.
                                    this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, 0, false));
                                    this.pointAdapter = new GiftPointAdapter();
                                    this.binding.recyclerView.setAdapter(this.pointAdapter);
                                    this.pageAdapter = new GiftPageAdapter();
                                    // Gift taps inside the pages reach giftListener, which keeps
                                    // the tapped gift in the gift field.
                                    this.pageAdapter.pageListener = this.giftListener;
                                    this.binding.pager.setAdapter(this.pageAdapter);
                                    ViewPager2 viewPager22 = this.binding.pager;
                                    GiftPageChangeListener giftPageChangeListener = new GiftPageChangeListener(this);
                                    viewPager22.registerOnPageChangeCallback(giftPageChangeListener);
                                    this.binding.subtitleText.setOnClickListener(new GiftSendClickListener(this));
                                    this.binding.footerText.setOnClickListener(new DiamondClickListener(this));
                                    ChatClient chatClient = ChatClient.InstanceHolder.instance;
                                    GiftRegisterCallback giftRegisterCallback = new GiftRegisterCallback(this);
                                    Activity activity2 = this.activity;
                                    // The shared ChatClient's client must already be set and must
                                    // be a RegisterRequest. A null client makes construction throw
                                    // a NullPointerException, and a client of another type throws
                                    // a ClassCastException.
                                    RegisterRequest registerRequest = (RegisterRequest) chatClient.client;
                                    if (registerRequest == null) {
                                        throw null;
                                    }
                                    // The body carries only the device language code, for example
                                    // "en" for an English locale.
                                    RegisterParams params = new RegisterParams(Locale.getDefault().getLanguage());
                                    // Inner-class instance bound to registerRequest; it wraps
                                    // giftRegisterCallback and is the callback handed to postJson.
                                    RegisterRequest.RegisterCallback registerCallback = registerRequest.new RegisterCallback(giftRegisterCallback);
                                    HttpClient.getInstance().postJson("/FKOApHFVeWpWcvT3tR0HIw==/Y5yW8idGV6V4bDMz02cGgg==", activity2, params, registerCallback);
                                    // The balance request is sent right after, with no ordering
                                    // against the first request's reply.
                                    loadDiamonds();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tv_give is absent, i still
        // equals ViewIds.tv_give, and the message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public interface GiftEventListener {
        void onClickGift(GiftInfo gift);
    }

    /**
     * Requests the diamond balance with an empty JSON object as the body and shows it in titleText
     * when the reply's code is 0. Errors, start events and non-zero codes leave the text as it
     * was.
     */
    public void loadDiamonds() {
        ChatClient chatClient = ChatClient.InstanceHolder.instance;
        RequestCallback2 callback = new RequestCallback2() {
            @Override
            public void onError(String str, int i) {
            }

            @Override
            public void onResponse(String str) {
                // data is cast to DiamondBalance only after the code check below passes.
                ApiResponse apiResponse = JsonHelper.InstanceHolder.instance.parseResponse(str, DiamondBalance.class);
                if (apiResponse.code == 0) {
                    // Example: a balance of 120 is shown as "120".
                    GiftPopup.this.binding.titleText.setText(String.valueOf(((DiamondBalance) apiResponse.data).balance));
                }
            }

            @Override
            public void onStart() {
            }
        };
        Activity activity2 = this.activity;
        RegisterRequest registerRequest = (RegisterRequest) chatClient.client;
        // Same precondition as in the constructor: the shared client must be a non-null
        // RegisterRequest.
        if (registerRequest == null) {
            throw null;
        }
        HttpClient.getInstance().postJson("/FKOApHFVeWpWcvT3tR0HIw==/vw-4493aJx8K7yvUBzHX89uy4SrIpv2o5N41FV4NUaU=", activity2, new Object(), registerRequest.new RegisterCallback(callback));
    }
}
