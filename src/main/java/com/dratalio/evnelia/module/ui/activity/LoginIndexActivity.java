package com.dratalio.evnelia.module.ui.activity;

import android.os.Bundle;

import app.base.BaseActivity;
import app.evnelia.ui.listener.PrivacyPolicyClickListener;
import app.evnelia.ui.listener.UserAgreementClickListener;
import app.ui.binding.ItemHeaderBinding;

/**
 * The launcher: Facebook, register and password login entries, and the two policy links.
 */
public class LoginIndexActivity extends BaseActivity<ItemHeaderBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ItemHeaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.note.setOnClickListener(new PrivacyPolicyClickListener(this));
        binding.hint.setOnClickListener(new UserAgreementClickListener(this));
    }
}
