/*
 * Robolectric tests of the QR scan screen and its permissions helper. setUp gives the device a
 * camera feature and one back camera, and scan starts the scanner from MainActivity for a result,
 * then builds it from the recorded intent. The first test feeds the reader a synthetic camera
 * frame holding a QR code and checks that the decoded text comes back as the result. The second
 * checks that a missing permission, the close button and back each finish without a result. The
 * third drives the helper through system refusals and its rationale dialog, counting callbacks.
 */
package com.Zaltalin.TgApp.V2.Common.Activity;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoyaltyScanQRActivityTest {
    private Application application;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // A back-facing camera at id 0, so code that looks for one finds it.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    private MainActivity caller() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    private LoyaltyScanQRActivity scan(MainActivity caller) {
        // Checks that request code 3 reaches startActivityForResult, then uses the recorded intent
        // to build the scanner and run it through setup.
        LoyaltyScanQRActivity.start(caller, 3);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(3, started.requestCode);
        return Robolectric.buildActivity(LoyaltyScanQRActivity.class, started.intent).setup().get();
    }

    @Test
    public void scanReturnsTheTextOfTheQRCode() throws Exception {
        // Granted before the scanner is built, so it does not finish at once as it does without
        // permission in the next test.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        LoyaltyScanQRActivity scanner = scan(caller());
        // logAnalyticsEvent only writes to the log under ClassApplication's tag, so the first
        // entry there shows which event the scanner reported.
        assertTrue(ShadowLog.getLogsForTag("ClassApplication").get(0).msg.contains("View_Loyalty_RegAccesoManual"));
        QRCodeReaderView reader = scanner.findViewById(R.id.qrdecoderview);

        SurfaceTexture texture = new SurfaceTexture(0);
        final Surface surface = new Surface(texture);
        // Only getSurface returns an object; boolean methods answer false because a proxy that
        // returns null for a primitive return type throws NullPointerException.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SurfaceHolder.class}, (proxy, method, args) ->
                        method.getName().equals("getSurface") ? surface
                                : method.getReturnType() == boolean.class ? false : null);
        reader.surfaceCreated(holder);
        // Sizes the preview to 640 by 480, the same size the frame below is built with.
        reader.surfaceChanged(holder, PixelFormat.RGBA_8888, 640, 480);
        // AsyncTasks run on the calling thread, so decoding the frame finishes inside
        // onPreviewFrame; idling the main looper then delivers the result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        reader.onPreviewFrame(nv21QRFrame("socio-00042", 640, 480), null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(scanner.isFinishing());
        assertEquals(LoyaltyScanQRActivity.RESULT_SUCCESS, shadowOf(scanner).getResultCode());
        assertEquals("socio-00042", LoyaltyScanQRActivity.getQRTextFromResult(shadowOf(scanner).getResultIntent()));
    }

    /** A white NV21 frame with the code drawn black in its luminance plane. */
    private static byte[] nv21QRFrame(String text, int width, int height) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        // NV21 holds a full luminance plane of width*height bytes plus half as much chroma:
        // 640*480*3/2 is 460800.
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        // With 640 by 480 and a 400-pixel code, left is 120 and top is 40, which centres the code.
        int left = (width - matrix.getWidth()) / 2, top = (height - matrix.getHeight()) / 2;
        for (int y = 0; y < matrix.getHeight(); y++)
            for (int x = 0; x < matrix.getWidth(); x++)
                if (matrix.get(x, y)) frame[(top + y) * width + left + x] = 0;
        return frame;
    }

    @Test
    public void closeBackAndMissingPermissionFinishWithNoResult() {
        MainActivity caller = caller();

        // No permission has been granted yet: the scanner finishes at once and shows the
        // permission toast.
        LoyaltyScanQRActivity withoutPermission = scan(caller);
        assertTrue(withoutPermission.isFinishing());
        assertEquals(LoyaltyScanQRActivity.NO_RESULT, shadowOf(withoutPermission).getResultCode());
        assertEquals(application.getString(R.string.txt_camera_permission_type_2), ShadowToast.getTextOfLatestToast());

        // From here on, the same caller starts each scanner with the camera permission granted.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        LoyaltyScanQRActivity closed = scan(caller);
        closed.findViewById(R.id.iv_closeView).performClick();
        // Idle so that work the click posted to the main looper runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(closed.isFinishing());
        assertEquals(LoyaltyScanQRActivity.NO_RESULT, shadowOf(closed).getResultCode());
        assertNull(LoyaltyScanQRActivity.getQRTextFromResult(shadowOf(closed).getResultIntent()));

        LoyaltyScanQRActivity back = scan(caller);
        back.onBackPressed();
        assertTrue(back.isFinishing());
        assertEquals(LoyaltyScanQRActivity.NO_RESULT, shadowOf(back).getResultCode());
    }

    /**
     * Counts each callback so the test can tell when and how often the helper reports.
     */
    private static class Callback implements LoyaltyScanQRActivity.PermissionsHelper.ICallback {
        int granted, denied;

        @Override
        public void permissionsGranted() {
            granted++;
        }

        @Override
        public void permissionsDenied() {
            denied++;
        }
    }

    /**
     * A headless fragment added with commitNow, so it is attached and has an activity as soon as
     * this returns.
     */
    private Fragment fragment() {
        MainActivity activity = caller();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "camera").commitNow();
        return fragment;
    }

    @Test
    public void permissionsHelperReportsGrantedAndDenied() {
        Fragment fragment = fragment();
        Callback callback = new Callback();
        LoyaltyScanQRActivity.PermissionsHelper helper =
                new LoyaltyScanQRActivity.PermissionsHelper(callback, fragment, "Cámara", "Para leer tu código");

        // No rationale: the system is asked directly; refusals past the threshold end in denied.
        String[] camera = {Manifest.permission.CAMERA};
        // The denied count is checked before each refusal: it stays 0 through ten refusals and
        // becomes 1 on the eleventh.
        for (int refusal = 1; refusal <= 11; refusal++) {
            helper.askPermissions();
            assertArrayEquals(camera, shadowOf(fragment.getActivity()).getLastRequestedPermission().requestedPermissions);
            assertEquals(0, callback.denied);
            helper.onRequestPermissionsResult(7988, camera, new int[]{PackageManager.PERMISSION_DENIED});
        }
        assertEquals(1, callback.denied);

        // Rationale: the explanation dialog; deny reports denied, accept asks the system again.
        callback = new Callback();
        // A fresh callback starts the counts at zero for the rationale part.
        helper = new LoyaltyScanQRActivity.PermissionsHelper(callback, fragment, "Cámara", "Para leer tu código");
        shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        helper.askPermissions();
        // The dialog shows the title and message passed to the constructor.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Cámara", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Para leer tu código", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        dialog.findViewById(R.id.button_deny).performClick();
        assertEquals(1, callback.denied);

        helper.askPermissions();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_accept).performClick();
        assertArrayEquals(camera, shadowOf(fragment.getActivity()).getLastRequestedPermission().requestedPermissions);

        // Granted: reported at once, even after earlier refusals.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        helper.onRequestPermissionsResult(7988, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        // denied stays 1, that count coming from the dialog's deny button earlier.
        assertEquals(1, callback.granted);
        assertEquals(1, callback.denied);
    }
}
