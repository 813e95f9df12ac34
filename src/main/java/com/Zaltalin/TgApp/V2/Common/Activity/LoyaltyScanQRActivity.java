/*
 * Opens the back camera, decodes the first QR code it sees and returns that text to the caller as
 * an activity result. Callers launch it with one of the start methods and read the text back with
 * getQRTextFromResult. Success comes back as RESULT_SUCCESS with the qr_text extra, while the
 * close view, back, or a missing camera permission return NO_RESULT with no data. The activity
 * only checks the permission. Obtaining it is left to the nested PermissionsHelper, which a
 * fragment drives by calling askPermissions and forwarding its permission results, and which
 * reports the outcome through its ICallback.
 */
package com.Zaltalin.TgApp.V2.Common.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Application.ClassApplication;
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

public class LoyaltyScanQRActivity extends TgBaseActivity implements QRCodeReaderView.OnQRCodeReadListener {
    /**
     * Custom result codes rather than Activity.RESULT_OK or RESULT_CANCELED, so callers must
     * compare resultCode against these two values.
     */
    public static final int NO_RESULT = -100;
    public static final int RESULT_SUCCESS = 100;
    public static final String QR_TEXT_EXTRA = "qr_text";
    @BindView(R.id.qrdecoderview)
    QRCodeReaderView qrdecoderview;
    @BindView(R.id.tv_title_qr)
    TextView tv_title_qr;

    /**
     * Camera-permission flow for a fragment. askPermissions either reports granted, shows a
     * rationale dialog or requests the permission. Each result fed back through
     * onRequestPermissionsResult loops into askPermissions again, until the permission is granted
     * or the denial counter passes the threshold.
     */
    public static class PermissionsHelper {

        /**
         * askPermissions gives up only once the counter is greater than this. After ten denials it
         * still asks again, and the eleventh denial makes it report permissionsDenied.
         */
        private static final int PERMISSIONS_INSIST_THRESHOLD = 10;
        /**
         * Only results carrying this code are counted; other codes fall to the default branch and
         * are ignored.
         */
        private static final short PERMISSIONS_REQUEST_CODE = 7988;
        private final Fragment fragment;
        private final ICallback callback;
        /**
         * Counts denied grant results for this helper instance; it starts at zero and is never
         * reset.
         */
        private int deniedPermissionsCounter;
        private final String explanationTitle, explanationMsg;

        public PermissionsHelper(ICallback callback, Fragment fragment, String explanationTitle, String explanationMsg) {
            this.callback = callback;
            this.fragment = fragment;
            this.explanationTitle = explanationTitle;
            this.explanationMsg = explanationMsg;
            deniedPermissionsCounter = 0;
        }

        public void askPermissions() {
            // The threshold is checked before the grant state, so once the counter has passed it,
            // permissionsDenied is reported without looking at the permission again.
            if (deniedPermissionsCounter > PERMISSIONS_INSIST_THRESHOLD) {
                callback.permissionsDenied();
            } else if (!hasPermission(Manifest.permission.CAMERA)) {
                // When the system says a rationale should be shown, the dialog comes first and the
                // request is made only if the user accepts.
                if (shouldExplainPermission(Manifest.permission.CAMERA)) {
                    explainCameraPermission();
                } else {
                    fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                }
            } else {
                callback.permissionsGranted();
            }
        }

        /**
         * The host fragment must forward its own onRequestPermissionsResult here. Each non-granted
         * entry adds one to the counter, which is one per round since only CAMERA is requested. An
         * empty grantResults adds nothing before askPermissions runs again.
         */
        public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
            switch (requestCode) {
                case PERMISSIONS_REQUEST_CODE:
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissionsCounter++;
                        }
                    }
                    askPermissions();
                    break;
                default:
                    break;
            }
        }

        public interface ICallback {
            void permissionsGranted();

            void permissionsDenied();
        }

        private boolean hasPermission(String permission) {
            // Uses the fragment's host activity as context, so the fragment must be attached
            // whenever askPermissions runs.
            return ContextCompat.checkSelfPermission(fragment.getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
        }

        private boolean shouldExplainPermission(String permission) {
            return fragment.shouldShowRequestPermissionRationale(permission);
        }

        /**
         * Rationale dialog. Outside touches do not cancel it, so the user must choose. Accept
         * prompts again; deny, or back, reports permissionsDenied at once without touching the counter.
         */
        private void explainCameraPermission() {
            TextView txt_title, txt_msg;
            Button button_deny, button_accept;

            final Dialog dialog = new Dialog(fragment.getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            if (dialog.getWindow() != null) {
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }

            LayoutInflater inflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.custom_alert_dialog_explain_permissions, null);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    callback.permissionsDenied();
                }
            });
            dialog.setContentView(layout);

            txt_title = layout.findViewById(R.id.txt_title);
            Funciones.setFont(fragment.getActivity(), txt_title);
            txt_title.setText(explanationTitle);

            txt_msg = layout.findViewById(R.id.txt_msg);
            Funciones.setFont(fragment.getActivity(), txt_msg);
            txt_msg.setText(explanationMsg);

            button_deny = layout.findViewById(R.id.button_deny);
            Funciones.setFont(fragment.getActivity(), button_deny);

            button_accept = layout.findViewById(R.id.button_accept);
            Funciones.setFont(fragment.getActivity(), button_accept);

            button_accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss, unlike cancel, does not fire the cancel listener, so accepting
                    // leads only to the new request.
                    dialog.dismiss();
                    fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                }
            });

            button_deny.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing rather than cancelling keeps the cancel listener from reporting
                    // permissionsDenied a second time.
                    dialog.dismiss();
                    callback.permissionsDenied();
                }
            });

            dialog.show();
        }
    }

    public static void start(@NonNull Activity activity, int requestCode) {
        Intent starter = new Intent(activity, LoyaltyScanQRActivity.class);
        activity.startActivityForResult(starter, requestCode);
    }

    /**
     * The fragment variant routes the result to the fragment's own onActivityResult rather than
     * the activity's.
     */
    public static void start(@NonNull Fragment fragment, int requestCode) {
        Intent starter = new Intent(fragment.getActivity(), LoyaltyScanQRActivity.class);
        fragment.startActivityForResult(starter, requestCode);
    }

    @Nullable
    public static String getQRTextFromResult(@Nullable Intent data) {
        // Returns null when there is no result intent or it lacks the qr_text extra, as on the
        // NO_RESULT path.
        return data != null && data.hasExtra(QR_TEXT_EXTRA) ? data.getStringExtra(QR_TEXT_EXTRA) : null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The permission is only checked here, never requested. Without it the user sees a toast
        // and the activity finishes with NO_RESULT before any layout is set.
        if (checkPermission()) {
            // Must run before setContentView, since Android refuses window features requested
            // after content has been added.
            hideToolbar();
            setContentView(R.layout.qr_content_decoder_v2);
            ClassApplication.getInstance().logAnalyticsEvent("View_Loyalty_RegAccesoManual", null);
            // Binding needs the views inflated by setContentView, and setupView needs the bound
            // decoder view.
            ButterKnife.bind(this);
            setupView();
        } else {
            showNoRequiredPermissionError();
            navigateToFinish();
        }
    }

    private void hideToolbar() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private void setupView() {
        // Refocuses the camera every 2000 ms while scanning.
        qrdecoderview.setAutofocusInterval(2000L);
        qrdecoderview.setOnQRCodeReadListener(this);
        qrdecoderview.setBackCamera();
        qrdecoderview.startCamera();
    }

    private boolean checkPermission() {
        return ActivityCompat.checkSelfPermission(LoyaltyScanQRActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showNoRequiredPermissionError() {
        Toast.makeText(LoyaltyScanQRActivity.this, R.string.txt_camera_permission_type_2, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        // Overridden so that back returns NO_RESULT instead of the default RESULT_CANCELED.
        navigateToFinish();
    }

    @OnClick(R.id.iv_closeView)
    public void onCloseClick() {
        navigateToFinish();
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        // The first decoded text ends the scan; the corner points are not used.
        navigateToSuccess(text);
    }

    private void navigateToFinish() {
        setResult(NO_RESULT);
        finish();
    }

    private void navigateToSuccess(String qrText) {
        Intent data = new Intent();
        data.putExtra(QR_TEXT_EXTRA, qrText);
        setResult(RESULT_SUCCESS, data);
        finish();
    }
}
