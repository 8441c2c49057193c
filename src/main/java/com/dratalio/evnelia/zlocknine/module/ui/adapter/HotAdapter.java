/*
 * Binds RoomDetail rows into grid items: name, a call-type icon, a lock or status badge, a rounded
 * cover image and a country icon. Which badge shows depends on the item's type and online flag and
 * on VipManager's cachedInfo, read once per bind. The cover goes through a Glide request with
 * options built per row, or is replaced by a local placeholder when the cover string is empty.
 */
package com.dratalio.evnelia.zlocknine.module.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.RoomDetail;
import app.model.rank.StatusInfo;
import app.ui.binding.PictureItemBinding;
import app.net.manager2.VipManager;
import app.image.RoundedCornersTransform;
import app.helper.AppHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public class HotAdapter extends BaseQuickAdapter {
	@Override
	public void convert(BaseViewHolder holder, Object o) {
		RoomDetail item = (RoomDetail) o;
		PictureItemBinding binding = PictureItemBinding.bind(holder.itemView);

		holder.setText(R.id.tv_name, item.name);

		// Offline rows hide both icons. Online rows show exactly one: the video icon when
		// videoEnabled is true, otherwise the private icon.
		if (item.online) {
			if (item.videoEnabled) {
				binding.iconVideo.setVisibility(View.VISIBLE);
				binding.iconPrivate.setVisibility(View.GONE);
			} else {
				binding.iconVideo.setVisibility(View.GONE);
				binding.iconPrivate.setVisibility(View.VISIBLE);
			}
		} else {
			binding.iconVideo.setVisibility(View.GONE);
			binding.iconPrivate.setVisibility(View.GONE);
		}

		// Read on every bind, so a change to the cached info shows only after rows are rebound.
		StatusInfo statusInfo = VipManager.getInstance().cachedInfo;
		// Type "3" rows use the lock or unlock image chosen by unlocked instead of the status
		// badges; the other type-3 checks below are skipped.
		if ("3".equals(item.type)) {
			holder.setVisible(R.id.iv_private_lock, !item.unlocked);
			holder.setVisible(R.id.iv_private_unlock, item.unlocked);
			binding.ivStatus3.setVisibility(View.GONE);
			binding.ivStatus0.setVisibility(View.GONE);
		} else {
			holder.setVisible(R.id.iv_private_lock, false);
			holder.setVisible(R.id.iv_private_unlock, false);
			// With no cached info, a non-type-3 row shows ivStatus3, the same as when info is
			// disabled or the row is offline. ivStatus0 appears only when info is enabled and the
			// row is online.
			if (statusInfo == null) {
				binding.ivStatus0.setVisibility(View.GONE);
				binding.ivStatus1.setVisibility(View.GONE);
				binding.ivStatus2.setVisibility(View.GONE);
				binding.ivStatus3.setVisibility(View.VISIBLE);
			} else {
				if (statusInfo.enabled && item.online) {
					binding.ivStatus0.setVisibility(View.VISIBLE);
					binding.ivStatus1.setVisibility(View.GONE);
					binding.ivStatus2.setVisibility(View.GONE);
					binding.ivStatus3.setVisibility(View.GONE);
				} else {
					binding.ivStatus0.setVisibility(View.GONE);
					binding.ivStatus1.setVisibility(View.GONE);
					binding.ivStatus2.setVisibility(View.GONE);
					binding.ivStatus3.setVisibility(View.VISIBLE);
				}
			}
		}

		Context context = getContext();
		String cover = item.cover;
		ImageView coverView = (ImageView) holder.getView(R.id.iv_cover);
		// TextUtils.isEmpty is true for both null and "", so either case sets the local
		// placeholder and starts no Glide request.
		if (TextUtils.isEmpty(cover)) {
			coverView.setImageResource(R.mipmap.normal_placeholder);
		} else {
			BaseRequestOptions options = AppHelper.placeholderOptions(2131623947);
			options.diskCacheStrategy(DiskCacheStrategy.b);
			options.t(new RoundedCornersTransform(Helpers.o(context, 10)), true);
			RequestBuilder builder = Glide.with(context).j();
			// set the request model
			builder.F = cover;
			builder.J = true;
			// The options are applied before into, so this load uses them.
			builder.apply(options).into(coverView);
		}
		Helpers.S(getContext(), item.countryIcon, (ImageView) holder.getView(R.id.iv_country), R.mipmap.country_placeholder);
	}

	protected HotAdapter() {
		super(0);
	}
}
