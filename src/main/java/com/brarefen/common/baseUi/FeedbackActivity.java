package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;

/**
 * A text field and a submit button: empty text is refused; otherwise the text is handed to a send
 * chooser (the app name as subject), the user is thanked and the page closes.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_feedback);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(R.string.common_feedback_title);
        findViewById(R.id.iv_toolbar_left).setOnClickListener(v -> finish());

        EditText etContent = findViewById(R.id.common_et_content);
        findViewById(R.id.common_tv_submit).setOnClickListener(v -> {
            if (etContent.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, R.string.common_feedback_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, getApplicationInfo().loadLabel(getPackageManager()).toString())
                    .putExtra(Intent.EXTRA_TEXT, etContent.getText().toString());
            startActivity(Intent.createChooser(send, getString(R.string.common_feedback_title)));
            Toast.makeText(this, R.string.common_feedback_thanks, Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
