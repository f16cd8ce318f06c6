/*
 * Bottom-anchored dialog that shows a voice specification's default text followed by its
 * replacement text, and lets the user continue to CustomVoiceActivity. Callers create it with
 * newInstance and set voiceSpec and esn before the view is created, since onCreateView reads
 * voiceSpec directly. The open button forwards both values to the activity in a Bundle and closes
 * the dialog; the close image only closes it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.lock.bean.VoiceSpecBean;
import com.selsavex.lock.ui.device.wifilock.setting.CustomVoiceActivity;
import com.zensatix.lock.R;

import java.util.Objects;

public class CustomVoiceDialog extends BaseDialogFragment {

    public String esn;
    public VoiceSpecBean voiceSpec;

    public DialogVoiceRecordBinding binding;

    private void openCustomVoiceActivity(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("voiceSpec", voiceSpec);
        bundle.putString("esn", esn);
        Intent intent = new Intent(getContext(), CustomVoiceActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // Dismissing after starting the activity keeps the dialog from remaining on screen behind
        // it.
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }


    public static CustomVoiceDialog newInstance() {
        return new CustomVoiceDialog();
    }

    /**
     * Needs an attached dialog: Objects.requireNonNull throws if getDialog returns null.
     */
    public final void configureWindow() {
        Dialog dialog = getDialog();
        Window window = Objects.requireNonNull(dialog).getWindow();
        // The window gets a transparent background with a 0.6 dim, spans the full width, wraps its
        // height and is pinned to the bottom end.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setDimAmount(0.6f);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setNavigationBarColor(Color.parseColor("#01000000"));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.END | Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }

    public void setEsn(String esn) {
        this.esn = esn;
    }

    public void setVoiceSpec(VoiceSpecBean voiceSpec) {
        this.voiceSpec = voiceSpec;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        configureWindow();

        binding = (DialogVoiceRecordBinding) DataBindingInflater.inflate(inflater,
                R.layout.dialog_voice_record, container, false);
        binding.X(this);

        DialogVoiceRecordBinding content = binding;
        Button openButton = content.openButton;
        ImageView closeImage = content.closeImage;
        TextView tips = content.tipsText;
        TextView record = content.recordText;

        tips.setText(getString(R.string.voice_replace_tips_three) + "\u201c" + voiceSpec.getChangeContent() + "\u201d");
        String font_c8 = voiceSpec.getDefaultContent();
        String font_ff = voiceSpec.getChangeContent();
        //3/ 这是支持html解析的用法
        String content2 = font_c8 + "<font color='#FF792A'>" + font_ff + "</font>";
        record.setText(Html.fromHtml(content2));
        openButton.setOnClickListener(v -> openCustomVoiceActivity(v));
        closeImage.setOnClickListener(v -> onCancelClick(v));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.a0();
    }
}
