/*
 * Shows one of two legal texts, picked by the "type" extra: only the exact string "agreement"
 * selects the agreement, and any other value or a missing extra shows the privacy policy. The two
 * name extras fill the chosen text's format arguments, company first.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;

/**
 * Shows the privacy policy or the user agreement (extra "type": a PRIVACY name), naming the
 * company ("replayCompanyName") and the app ("replayAppName").
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    /**
     * Callers pass name() of a constant as the "type" extra, and the match is case-sensitive.
     */
    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_privacy);
        String company = getIntent().getStringExtra("replayCompanyName");
        String appName = getIntent().getStringExtra("replayAppName");
        boolean agreement = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));

        ((TextView) findViewById(R.id.tv_toolbar_title))
                .setText(agreement ? R.string.common_agreement_title : R.string.common_privacy_title);
        findViewById(R.id.iv_toolbar_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.common_tv_content)).setText(getString(
                agreement ? R.string.common_agreement_text : R.string.common_privacy_text, company, appName));
    }
}
