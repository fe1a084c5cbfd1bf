/*
 * Runs a full-screen camera capture screen on the legacy Camera API: the activity opens a camera
 * when it resumes or when the preview surface appears, and starts the preview in a fixed 4:3
 * frame. It refocuses on touch and, on some devices, after light or motion sensor changes. The
 * chosen flash mode is remembered in shared preferences. A shot's JPEG bytes go to SaveImageTask,
 * which rotates, crops to 3:4 or 1:1, mirrors front-camera shots, writes a file and starts
 * ImageTransformActivity. That activity's CROP_FILE_PATH result is passed back to this activity's
 * caller. The fields camera, usingFrontCamera, displayOrientation, flashState, previewRatio and
 * capturing are shared by the callbacks, the click handler and the background save task.
 */
package com.ebay.kr.gmarketui.activity.myg.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ebay.kr.base.context.AppContextManager;
import com.ebay.kr.base.context.ContextStatus;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.LogUtil;
import com.ebay.kr.ralmelix.common.ScreenRouter;
import com.ebay.kr.gmarketui.activity.myg.editor.util.DensityUtil;
import com.ebay.kr.gmarketui.activity.myg.editor.view.CameraFocusView;
import com.ebay.kr.gmarketui.widget.SimpleProgressDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class TakePictureActivity extends AppCompatActivity implements View.OnClickListener
{
  private Context context;
  private SensorManager sensorManager;
  private Sensor lightSensor;
  private Sensor accelerometerSensor;
  private Handler handler;


  private View topMaskView; // 3:4의 상단 마스크
  private View bottomMaskView; // 3:4의 하단 마스크
  private SurfaceView cameraSurfaceView; // 카메라 프리뷰로 사용될 SurfaceView
  private SurfaceHolder surfaceHolder;
  private ImageView shotButton; // 사진 촬영 버튼
  private ImageView ratioButton; // 화면 비율 전환 버튼
  private ImageView flashButton; // 플래시 설정 버튼
  private ImageView directionButton; // 카메라 방향 전환 버튼
  private CameraFocusView focusView;

  private SimpleProgressDialog progressDialog;

  /**
   * Flash state codes stored in flashState and persisted under CAMERA_FLASH_STATE; -1 in
   * flashState or in preferences means no state has been chosen yet.
   */
  private final int flashOnState = 0, flashOffState = 1, flashAutoState = 2;
  private final int focusAreaSize = 128;
  private final float lightThreshold = 20;
  private final float accelerometerThreshold = 2;
  private final int focusDelayMillis = 1000;
  /**
   * Subtracted from displayOrientation when rotating front-camera shots, so a 270 degree display
   * orientation becomes a 90 degree bitmap rotation.
   */
  private final int rotationOffset = 180;

  /**
   * Set as a side effect of findBackCameraId and findFrontCameraId whenever they find a match, so
   * the flag follows the last successful lookup, not necessarily the camera that was opened.
   */
  private boolean usingFrontCamera; // 전면 카메라 여부
  private int displayOrientation = 0;
  private SharedPreferences preferences;
  /**
   * Limits for picking picture and preview sizes in startCameraPreview; the preview search applies
   * only the width limit.
   */
  private final int maxPictureWidth = 1920, minPictureHeight = 720;
  /**
   * Guards against overlapping captures: set in startTakePicture and cleared in
   * SaveImageTask.onPostExecute.
   */
  private boolean capturing = false;

  private Camera camera = null;
  private int flashState = -1;

  private float lightValue;
  /**
   * Last accelerometer reading that triggered a refocus; all axes start at zero, so the first
   * reading at rest (gravity on one axis) already passes the threshold.
   */
  private float[] lastAccelerometerValues = { 0, 0, 0 };
  private boolean previewRunning = false;
  /**
   * 34 means the 3:4 frame and 11 the square 1:1 frame; the value is checked only in the ratio
   * button handler and in SaveImageTask's crop.
   */
  private int previewRatio = 34;

  /**
   * Exits at once when the app context isn't available; otherwise sizes the preview and masks,
   * wires the listeners and looks up the sensors. The camera itself is opened later, in onResume
   * or surfaceCreated.
   */
  @SuppressLint("SQASDegitMeIconExist")
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.gallery_take_picture_activity);
    AppContextManager.getInstance().init();
    if (!ContextStatus.isAvailable()) {
      finish();
      return;
    }

    context = this;
    preferences = getSharedPreferences("GMKT_CAMERA", Context.MODE_PRIVATE);
    handler = new Handler();

    progressDialog = new SimpleProgressDialog(context);

    getWindow().setFormat(PixelFormat.UNKNOWN);

    cameraSurfaceView = (SurfaceView) findViewById(R.id.camera_surface_view);
    cameraSurfaceView.setOnTouchListener(touchListener);
    RelativeLayout.LayoutParams cameraSurfaceViewLayoutParams = (RelativeLayout.LayoutParams) cameraSurfaceView.getLayoutParams();
    // Makes the preview exactly 4:3 in portrait, for example a 1080 px wide screen gives a 1440 px
    // tall surface, matching the 4:3 sizes chosen in startCameraPreview.
    cameraSurfaceViewLayoutParams.height = DensityUtil.getScreenWidth(context) * 4 / 3;
    cameraSurfaceView.setLayoutParams(cameraSurfaceViewLayoutParams);

    surfaceHolder = cameraSurfaceView.getHolder();
    surfaceHolder.addCallback(surfaceCallback);
    surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

    focusView = (CameraFocusView) findViewById(R.id.camera_focus_view);

    findViewById(R.id.btn_camera_close).setOnClickListener(this);

    directionButton = (ImageView) findViewById(R.id.btn_camera_direction);
    directionButton.setOnClickListener(this);

    topMaskView = findViewById(R.id.camera_mask_top_view);
    RelativeLayout.LayoutParams topMaskViewLayoutParams = (RelativeLayout.LayoutParams) topMaskView.getLayoutParams();
    // Each mask covers half of the height left over when a square is cut from the 4:3 preview:
    // (1440 - 1080) / 2 = 180 px on a 1080 px screen. The masks stay transparent until 1:1 mode is
    // chosen.
    topMaskViewLayoutParams.height = (DensityUtil.getScreenWidth(context) * 4 / 3 - DensityUtil.getScreenWidth(context)) / 2;
    topMaskView.setLayoutParams(topMaskViewLayoutParams);

    bottomMaskView = findViewById(R.id.camera_mask_bottom_view);
    RelativeLayout.LayoutParams bottomMaskViewLayoutParams = (RelativeLayout.LayoutParams) bottomMaskView.getLayoutParams();
    bottomMaskViewLayoutParams.height = (DensityUtil.getScreenWidth(context) * 4 / 3 - DensityUtil.getScreenWidth(context)) / 2;
    // Pins the bottom mask to the bottom edge of the preview surface rather than to the bottom of
    // the screen.
    bottomMaskViewLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.camera_surface_view);
    bottomMaskView.setLayoutParams(bottomMaskViewLayoutParams);

    shotButton = (ImageView) findViewById(R.id.btn_camera_shot);
    shotButton.setOnClickListener(this);

    flashButton = (ImageView) findViewById(R.id.btn_camera_flash);
    flashButton.setOnClickListener(this);

    ratioButton = (ImageView) findViewById(R.id.btn_camera_ratio);
    ratioButton.setOnClickListener(this);

    sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
    accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
  }

  /**
   * Draws the focus indicator as a square around the preview centre, marked as not yet focused. It
   * is called after each preview start in surfaceChanged.
   */
  private void centerFocusArea()
  {
    int centerX = cameraSurfaceView.getWidth()/2;
    int centerY = cameraSurfaceView.getHeight()/2;
    int int_5dp = DensityUtil.dpToPx(context, 37);
    Rect focus_rect = new Rect(centerX - int_5dp, centerY - int_5dp, centerX + int_5dp, centerY + int_5dp);
    focusView.showAt(true, focus_rect);
    focusView.setFindFocus(false);
    focusView.invalidate();
  }

  /**
   * Returns the index of the first back-facing camera, or -1 if none exists, in which case
   * usingFrontCamera is left as it was.
   */
  private int findBackCameraId()
  {
    int cameraCount = Camera.getNumberOfCameras();
    for (int i = 0; i < cameraCount; i++)
    {
      Camera.CameraInfo info = new Camera.CameraInfo();
      Camera.getCameraInfo(i, info);

      if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK)
      {
        usingFrontCamera = false;
        return i;
      }
    }

    return -1;
  }

  /**
   * Mirror of findBackCameraId for front-facing cameras; onResume also calls it only to test
   * whether a front camera exists, which sets usingFrontCamera to true when one does.
   */
  private int findFrontCameraId()
  {
    int cameraCount = Camera.getNumberOfCameras();
    for (int i = 0; i < cameraCount; i++)
    {
      Camera.CameraInfo info = new Camera.CameraInfo();
      Camera.getCameraInfo(i, info);

      if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
      {
        usingFrontCamera = true;
        return i;
      }
    }

    return -1;
  }

  /**
   * Reconfigures and restarts the preview on the current camera, used after opening a camera in
   * onResume and when switching cameras. It does nothing until the surface exists, because
   * setPreviewDisplay needs a surface; surfaceChanged then starts the preview.
   */
  private void startCameraPreview()
  {
    if (surfaceHolder.getSurface() == null)
    {
      // 카메라 surfaceView가 아직 생성되지 않았습니다.
      return;
    }

    // The camera may not be previewing yet, so a failure to stop is only logged.
    try
    {
      camera.stopPreview();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // Also stores the given camera in the camera field, which is already the same object here.
    configureFocusMode(camera);
    try
    {
      Camera.Parameters parameters = camera.getParameters();
      // Takes the first supported size in the platform's list order that is at least 720 tall, at
      // most 1920 wide and exactly 4:3. For example, 1920x1440 qualifies because 1920*3 == 1440*4.
      // If none matches, the camera's default picture size is kept.
      Iterator<Camera.Size> iterator = parameters.getSupportedPictureSizes().iterator();
      while (iterator.hasNext())
      {
        Camera.Size size = iterator.next();
        if (size.height >= minPictureHeight)
        {
          if (size.width <= maxPictureWidth)
          {
            if (size.width * 3 == size.height * 4)
            {
              parameters.setPictureSize(size.width, size.height);
              LogUtil.debug(String.format("Selected Picture size %d/%d", size.width, size.height));
              break;
            }
          }
        }
      }

      // The preview size needs only width <= 1920 and a 4:3 shape, so the preview matches the 4:3
      // surface without stretching.
      iterator = parameters.getSupportedPreviewSizes().iterator();
      while (iterator.hasNext())
      {
        Camera.Size size = iterator.next();
        if (size.width <= maxPictureWidth)
        {
          if (size.width * 3 == size.height * 4)
          {
            parameters.setPreviewSize(size.width, size.height);
            LogUtil.debug(String.format("Selected Preview size %d/%d", size.width, size.height));
            break;
          }
        }
      }

      camera.setParameters(parameters);
      camera.setPreviewDisplay(surfaceHolder);
      camera.startPreview();
      camera.cancelAutoFocus();
      camera.autoFocus(autoFocusCallback);

      // Restores the saved flash choice, which only sets the button icon: the preview itself
      // always runs with the flash off. The chosen on or auto mode is applied in startTakePicture
      // just before the shot.
      flashState = preferences.getInt("CAMERA_FLASH_STATE", -1);

      // No saved value yet: defaults to off in flashState, but nothing is written to preferences
      // until the user toggles.
      if (flashState == -1)
      {
        flashState = flashOffState;
        flashButton.setImageResource(R.drawable.icon_flash_off);
        Camera.Parameters p = camera.getParameters();
        p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(p);
        camera.startPreview();
        return;
      }
      else if (flashState == flashOnState)
      {
        flashButton.setImageResource(R.drawable.icon_flash_on);
        Camera.Parameters p = camera.getParameters();
        p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(p);
        camera.startPreview();
        return;
      }
      else if (flashState == flashOffState)
      {
        flashButton.setImageResource(R.drawable.icon_flash_off);
        Camera.Parameters p = camera.getParameters();
        p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(p);
        camera.startPreview();
        return;
      }
      else if (flashState == flashAutoState)
      {
        flashButton.setImageResource(R.drawable.icon_flash_auto);
        Camera.Parameters p = camera.getParameters();
        p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(p);
        camera.startPreview();
        return;
      }
      else
      {
        flashButton.setImageResource(R.drawable.icon_flash_off);
        Camera.Parameters p = camera.getParameters();
        p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(p);
        camera.startPreview();
        return;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Safe to call repeatedly; after it returns, camera is null, so the null checks in onClick,
   * focusRunnable and surfaceCreated skip camera work until a new camera is opened.
   */
  private void releaseCamera()
  {
    if (camera != null)
    {
      camera.stopPreview();
      camera.release();
      camera = null;
      previewRunning = false;
    }
  }

  /**
   * Applies the same list as both focus and metering areas, skipping whichever kind the device
   * doesn't support. A null list, as passed by focusAt for negative coordinates, leaves focus mode
   * AUTO.
   */
  private void setFocusAreas(Camera camera, List<Camera.Area> focusAreas)
  {
    try
    {
      Camera.Parameters parameters = camera.getParameters();
      if (parameters.getMaxNumFocusAreas() > 0)
      {
        if (parameters.getFocusAreas() != null)
          parameters.getFocusAreas().clear();
        parameters.setFocusAreas(focusAreas);
      }
      if (parameters.getMaxNumMeteringAreas() > 0)
      {
        if (parameters.getMeteringAreas() != null)
          parameters.getMeteringAreas().clear();
        parameters.setMeteringAreas(focusAreas);
      }

      // Macro mode is used only when there is an area and the device supports both focus and
      // metering areas; otherwise focus mode falls back to AUTO.
      if (focusAreas != null && parameters.getMaxNumFocusAreas() > 0 && parameters.getMaxNumMeteringAreas() > 0)
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
      else
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);

      camera.setParameters(parameters);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Turns a touch point on the preview into a 256x256-unit Camera.Area in the driver's -1000..1000
   * coordinate space, or clears the areas when either coordinate is negative.
   */
  @SuppressLint("NewApi")
  private void focusAt(Camera c, int x, int y, Point bounds)
  {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
      return;
    if (x < 0 || y < 0)
    {
      setFocusAreas(c, null);
      return;
    }

    int halfBoundsX = bounds.x >> 1;
    int halfBoundsY = bounds.y >> 1;
    int areaDimension = focusAreaSize;

    // Scales y from pixels to -1000..1000 around the centre. On a 1080x1440 surface, y = 720 gives
    // (1000/720) * 0 = 0 and y = 1440 gives 1000.
    int cy = (int) ((1000f / (float) halfBoundsY) * (y - halfBoundsY));
    // Flips x before scaling (bounds.x - x), so a tap at the right edge maps to -1000 and one at
    // the left edge to 1000. The centre x = 540 on a 1080 wide surface maps to 0.
    int cx = (int) ((1000f / (float) halfBoundsX) * (bounds.x - x - halfBoundsX));

    // Moves the start corner back by the full area size, so the centre point becomes the end
    // corner. The centre tap above gives the area from (-128, -128) to (0, 0).
    cx -= areaDimension;
    cy -= areaDimension;
    int endCx = cx + areaDimension;
    int endCy = cy + areaDimension;

    // Only the start edges are clamped low and only the end edges high. Since end = start + 128, a
    // start clamped to -1000 moves its end to -1000 + 128, so the area never becomes empty.
    if (cx < -1000)
    {
      cx = -1000;
      endCx = cx + areaDimension;
    }
    if (cy < -1000)
    {
      cy = -1000;
      endCy = cy + areaDimension;
    }
    if (endCx > 1000)
      endCx = 1000;
    if (endCy > 1000)
      endCy = 1000;

    // 카메라 좌표계는 화면과 90도 회전되어 있어 y가 left/right, x가 top/bottom이 된다.
    Rect rect = new Rect(cy, cx, endCy, endCx);
    ArrayList<Camera.Area> focusAreas = new ArrayList<Camera.Area>();
    focusAreas.add(new Camera.Area(rect, 1000));
    setFocusAreas(c, focusAreas);
  }

  /**
   * Cycles the flash choice off -> auto -> on -> off, or off -> on when the device lacks auto
   * mode. Each step only updates the icon and persists the choice; the camera's flash mode stays
   * off during preview.
   */
  private void toggleFlash()
  {
    try
    {
      // Without a flash unit the state is forced to off and not persisted, so a saved on or auto
      // value from preferences is left untouched.
      if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH))
      {
        if (flashState == flashOnState)
        {
          // To off
          flashState = flashOffState;
          flashButton.setImageResource(R.drawable.icon_flash_off);
          Camera.Parameters p = camera.getParameters();
          p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
          camera.setParameters(p);
          camera.startPreview();
        }
        else if (flashState == flashOffState)
        {
          // To auto
          Camera.Parameters p = camera.getParameters();
          if (p.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_AUTO))
          {
            flashState = flashAutoState;
            flashButton.setImageResource(R.drawable.icon_flash_auto);
            p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
          }
          else
          {
            // FLASH_MODE_AUTO 지원하지 않는 단말은 flash state를 on 상태로 변경
            flashState = flashOnState;
            flashButton.setImageResource(R.drawable.icon_flash_on);
            p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
          }

          camera.setParameters(p);
          camera.startPreview();
        }
        else if (flashState == flashAutoState)
        {
          // To on
          flashState = flashOnState;
          flashButton.setImageResource(R.drawable.icon_flash_on);
          Camera.Parameters p = camera.getParameters();
          p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
          camera.setParameters(p);
          camera.startPreview();
        }

        // apply() writes asynchronously; startCameraPreview reads this key the next time the
        // camera is reopened.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("CAMERA_FLASH_STATE", flashState);
        editor.apply();
      }
      else
      {
        Toast.makeText(context, R.string.editor_camera_flashlight_unable, Toast.LENGTH_SHORT).show();

        // 기기의 플래시라이트가 사용이 불가능한 경우에는 FLASH OFF 로 동작한다.
        flashState = flashOffState;
        flashButton.setImageResource(R.drawable.icon_flash_off);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Picks the focus mode for the current device: continuous-picture focus for devices that pass
   * the manufacturer and SDK check, plain auto focus for the rest. The focus indicator is shown
   * when the mode is supported and hidden when it isn't.
   */
  public void configureFocusMode(Camera camera)
  {
    try
    {
      TakePictureActivity.this.camera = camera;
      Camera.Parameters params = camera.getParameters();

      // disableContinuousFocus actually ends up true exactly when the searched mode is supported,
      // and true then selects that mode.
      boolean disableContinuousFocus = true;
      if (!TextUtils.isEmpty(Build.MANUFACTURER) && !Build.MANUFACTURER.toLowerCase(Locale.KOREA).equalsIgnoreCase("samsung") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
      {
        disableContinuousFocus = false;
        for (String mode : params.getSupportedFocusModes())
        {
          if (mode.equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
          {
            disableContinuousFocus = true;
            break;
          }
        }

        if (disableContinuousFocus)
        {
          params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
          focusView.show();
          focusView.invalidate();
        }
        else
        {
          focusView.hide();
          focusView.invalidate();
        }
      }
      else
      {
        // This branch covers the matching manufacturer and pre-ICS devices; these are also the
        // devices for which onResume registers the light and motion sensors that trigger
        // refocusing.
        disableContinuousFocus = false;
        for (String mode : params.getSupportedFocusModes())
        {
          if (mode.equals(Camera.Parameters.FOCUS_MODE_AUTO))
          {
            disableContinuousFocus = true;
            break;
          }
        }

        if (disableContinuousFocus)
        {
          params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
          focusView.show();
          focusView.invalidate();
        }
        else
        {
          focusView.hide();
          focusView.invalidate();
        }
      }

      // If the chosen mode was not supported, the parameters are still written back, with the
      // focus mode unchanged.
      camera.setParameters(params);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Applies the chosen flash mode only for this shot, when the device supports it, then captures.
   * The JPEG bytes reach SaveImageTask through the third callback; the shutter and raw callbacks
   * are empty.
   */
  private void startTakePicture()
  {
    // Set first so onClick ignores further shot taps while this capture runs. It is cleared in
    // onPostExecute once the save task has finished.
    capturing = true;
    camera.cancelAutoFocus();
    // Off and unset states fall through with the preview's flash-off parameters.
    if (flashState == flashAutoState)
    {
      Camera.Parameters p = camera.getParameters();
      List<String> supportedFlashModes = p.getSupportedFlashModes();
      if (supportedFlashModes != null && supportedFlashModes.contains(Camera.Parameters.FLASH_MODE_AUTO))
        p.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
      camera.setParameters(p);
      camera.startPreview();
    }
    else if (flashState == flashOnState)
    {
      Camera.Parameters p = camera.getParameters();
      List<String> supportedFlashModes = p.getSupportedFlashModes();
      if (supportedFlashModes != null && supportedFlashModes.contains(Camera.Parameters.FLASH_MODE_ON))
        p.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
      camera.setParameters(p);
      camera.startPreview();
    }
    // The JPEG callback runs on the thread that opened the camera, so the save task is started
    // from there.
    camera.takePicture(new Camera.ShutterCallback()
    {
      @Override
      public void onShutter()
      {
      }
    }, new Camera.PictureCallback()
    {
      @Override
      public void onPictureTaken(byte[] data, Camera camera)
      {
      }
    }, new Camera.PictureCallback()
    {
      @Override
      public void onPictureTaken(byte[] data, Camera camera)
      {
        // On Honeycomb and later, execute() would run tasks one at a time, so the thread pool
        // executor is requested explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
          new SaveImageTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data);
        }
        else
        {
          new SaveImageTask().execute(data);
        }
      }
    });
  }

  // Sensor Handler
  private SensorEventListener accelerometerListener = new SensorEventListener()
  {
    @Override
    public void onSensorChanged(SensorEvent event)
    {
      // A change of at least 2 on any axis since the last trigger counts as movement; smaller
      // jitter is ignored, and lastAccelerometerValues is only updated when movement is counted.
      if (Math.abs(lastAccelerometerValues[0] - event.values[0]) >= accelerometerThreshold
              || Math.abs(lastAccelerometerValues[1] - event.values[1]) >= accelerometerThreshold
              || Math.abs(lastAccelerometerValues[2] - event.values[2]) >= accelerometerThreshold)
      {
        // Cloned because the platform may reuse the event's values array for later events.
        lastAccelerometerValues = event.values.clone();

        // Debounces refocusing: each new movement cancels the pending refocus and restarts the
        // 1000 ms wait, so focus runs only once the device has been still for a second.
        handler.removeCallbacks(focusRunnable);
        handler.postDelayed(focusRunnable, focusDelayMillis);
      }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }
  };

  private SensorEventListener lightListener = new SensorEventListener()
  {
    @Override
    public void onSensorChanged(SensorEvent event)
    {
      // Refocuses, with the same 1000 ms debounce, when the light level moves by at least 20 from
      // the last accepted reading; lightValue starts at 0.
      if (Math.abs(lightValue - event.values[0]) >= lightThreshold)
      {
        lightValue = event.values[0];

        handler.removeCallbacks(focusRunnable);
        handler.postDelayed(focusRunnable, focusDelayMillis);
      }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }
  };

  /**
   * Restarts auto focus, resetting the indicator to its unfocused look first; it does nothing if
   * the camera has been released.
   */
  private Runnable focusRunnable = new Runnable()
  {
    public void run()
    {
      if (camera != null)
      {
        camera.cancelAutoFocus();
        try
        {
          focusView.setFindFocus(false);
          focusView.invalidate();
          camera.autoFocus(autoFocusCallback);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }
  };

  /**
   * On success, stops focusing and marks the indicator as focused. On failure, it re-applies the
   * focus mode and schedules another attempt after 1000 ms, so failures keep retrying until one
   * succeeds or the camera is released.
   */
  private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback()
  {
    @Override
    public void onAutoFocus(boolean success, Camera camera)
    {
      if (success)
      {
        TakePictureActivity.this.camera.cancelAutoFocus();
        focusView.setFindFocus(true);
        focusView.invalidate();
      }
      else
      {
        configureFocusMode(camera);

        handler.removeCallbacks(focusRunnable);
        handler.postDelayed(focusRunnable, focusDelayMillis);
      }

      // 수신 응답결과 확인용도
      float[] distances = new float[3];
      camera.getParameters().getFocusDistances(distances);
    }
  };

  private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback()
  {

    // Opens the back camera only if onResume hasn't opened one already, so both entry points end
    // up with a single open camera.
    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
      if (camera == null)
      {
        int index = findBackCameraId();
        camera = Camera.open(index);

        int degrees = ScreenRouter.getCameraDisplayOrientation(index, camera);
        displayOrientation = degrees;
        camera.setDisplayOrientation(degrees);
        camera.getParameters().setRotation(degrees);
      }
    }

    // Called after surfaceCreated and on every size change; it rebinds the preview to the surface,
    // restarts it, starts focusing and centres the indicator.
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
      if (previewRunning)
      {
        camera.stopPreview();
        previewRunning = false;
      }

      if (camera != null)
      {
        try
        {
          camera.setPreviewDisplay(surfaceHolder);
          camera.startPreview();
          previewRunning = true;

          camera.cancelAutoFocus();
          camera.autoFocus(autoFocusCallback);

          centerFocusArea();
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }

    // The camera is released when the surface goes away; onResume or surfaceCreated reopen it.
    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
      releaseCamera();
    }
  };

  private View.OnTouchListener touchListener = new View.OnTouchListener()
  {

    // On touch-down with the back camera, focuses at the touch point and draws the indicator
    // there. Front-camera touches are ignored, and the listener always returns false, so it only
    // ever receives the down event.
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
      if (event.getAction() == MotionEvent.ACTION_DOWN)
      {
        int x = (int) event.getX();
        int y = (int) event.getY();

        if (usingFrontCamera)
          return false;

        int focusOffset = DensityUtil.dpToPx(context, 37);
        int screenWidth = DensityUtil.getScreenWidth(context);

        // Clamps x so the indicator square, focusOffset on each side of the point, stays inside
        // the screen width; y is not clamped.
        if (x < focusOffset)
          x = focusOffset;
        if (x > screenWidth - focusOffset)
          x = screenWidth - focusOffset;

        // The focus area is computed from the clamped x, so focus and the indicator stay at the
        // same point.
        camera.cancelAutoFocus();
        focusAt(camera, x, y, new Point(cameraSurfaceView.getWidth(), cameraSurfaceView.getHeight()));
        camera.autoFocus(autoFocusCallback);

        Rect focus_rect = new Rect(x - focusOffset, y - focusOffset, x + focusOffset, y + focusOffset);
        focusView.showAt(true, focus_rect);
        focusView.setFindFocus(false);
        focusView.invalidate();
      }
      return false;
    }
  };

  @Override
  public void onClick(View view)
  {
    // Handles all five buttons; a shot is ignored while a capture is still being saved or when no
    // camera is open.
    switch (view.getId())
    {
      case R.id.btn_camera_shot:
        if (!capturing && camera != null)
          startTakePicture();
        break;
      case R.id.btn_camera_flash:
        toggleFlash();
        break;
      case R.id.btn_camera_ratio:
        // Only the masks and the icon change here; the preview keeps its 4:3 size, and the 1:1
        // crop is done when the image is saved.
        if (previewRatio == 34)
        {
          previewRatio = 11;
          ratioButton.setImageResource(R.drawable.icon_camera_ratio11_bt);
          topMaskView.setBackgroundColor(0xB0000000);
          bottomMaskView.setBackgroundColor(0xB0000000);
        }
        else
        {
          previewRatio = 34;
          ratioButton.setImageResource(R.drawable.icon_camera_ratio34_bt);
          topMaskView.setBackgroundColor(getResources().getColor(R.color.transparent));
          bottomMaskView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        break;
      case R.id.btn_camera_close:
        finish();
        break;
      // Switching releases the current camera before opening the other one, since the old API
      // can't keep two cameras open. If the other facing isn't found, no camera stays open until
      // onResume or surfaceCreated runs.
      case R.id.btn_camera_direction:
        if (Camera.getNumberOfCameras() > 1)
        {
          releaseCamera();

          // The lookup below sets usingFrontCamera to the new facing, which the touch handler and
          // SaveImageTask read.
          if (usingFrontCamera)
          { // 현재 전면 카메라를 사용하고 있는 경우
            int index = findBackCameraId();
            if (index >= 0)
            {
              camera = Camera.open(index);

              int degrees = ScreenRouter.getCameraDisplayOrientation(index, camera);
              displayOrientation = degrees;
              camera.setDisplayOrientation(degrees);
              camera.getParameters().setRotation(degrees);

              startCameraPreview();
            }
          }
          else
          {
            int index = findFrontCameraId();
            if (index >= 0)
            {
              camera = Camera.open(index);

              int degrees = ScreenRouter.getCameraDisplayOrientation(index, camera);
              displayOrientation = degrees;
              camera.setDisplayOrientation(degrees);
              camera.getParameters().setRotation(degrees);

              startCameraPreview();
            }
          }
        }
        else
        {
          Toast.makeText(context, R.string.editor_camera_cannot_switching_camera, Toast.LENGTH_LONG).show();
        }
        break;
    }
  }

  /**
   * Request code 21 is the ImageTransformActivity launch from SaveImageTask; its CROP_FILE_PATH
   * array is copied onto this activity's own intent and returned to the caller, and this activity
   * then closes.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if (resultCode == RESULT_OK)
    {
      if (requestCode == 21 && data != null)
      {
        Intent intent = getIntent();
        String[] uriStringArray = data.getStringArrayExtra("CROP_FILE_PATH");
        intent.putExtra("CROP_FILE_PATH", uriStringArray);
        setResult(RESULT_OK, intent);
        finish();
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Makes the saved file known to the media store: connects, scans the one file once connected,
   * and disconnects when the scan completes.
   */
  private class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient
  {
    private MediaScannerConnection scanner;
    private File file;

    MediaScanClient(Context ctx, String path)
    {
      file = new File(path);
      scanner = new MediaScannerConnection(ctx, this);
      scanner.connect();
    }

    public void onMediaScannerConnected()
    {
      scanner.scanFile(file.getAbsolutePath(), null);
    }

    public void onScanCompleted(String path, Uri uri)
    {
      scanner.disconnect();
    }
  }

  /**
   * Sensors are unregistered only for the device group that registered them in onResume; the
   * camera is always released so other apps can open it.
   */
  @Override
  protected void onPause()
  {
    super.onPause();
    if (!TextUtils.isEmpty(Build.MANUFACTURER) && !Build.MANUFACTURER.toLowerCase(Locale.KOREA).equalsIgnoreCase("samsung") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    {
    }
    else
    {
      sensorManager.unregisterListener(lightListener);
      sensorManager.unregisterListener(accelerometerListener);
    }

    releaseCamera();
  }

  /**
   * Registers sensors when needed, exits if the device has no camera, and otherwise opens the back
   * camera and starts the preview if none is open.
   */
  @Override
  protected void onResume()
  {
    super.onResume();
    try
    {
      if (!TextUtils.isEmpty(Build.MANUFACTURER) && !Build.MANUFACTURER.toLowerCase(Locale.KOREA).equalsIgnoreCase("samsung") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
      {
      }
      else
      {
        sensorManager.registerListener(lightListener, lightSensor, SensorManager.SENSOR_DELAY_FASTEST);
        sensorManager.registerListener(accelerometerListener, accelerometerSensor, SensorManager.SENSOR_DELAY_FASTEST);
      }
      // finish() does not stop this method, so the code below still runs in that case.
      if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA))
      {
        Toast.makeText(context, R.string.editor_all_camera_unable, Toast.LENGTH_LONG).show();
        finish();
      }

      if (camera == null)
      {
        // This check is made before findBackCameraId, so the back lookup resets usingFrontCamera
        // to false afterwards.
        if (findFrontCameraId() < 0)
        {
          Toast.makeText(context, R.string.editor_front_camera_unable, Toast.LENGTH_LONG).show();
          directionButton.setVisibility(View.GONE);
        }

        int index = findBackCameraId();
        camera = Camera.open(index);

        int degrees = ScreenRouter.getCameraDisplayOrientation(index, camera);
        displayOrientation = degrees;
        camera.setDisplayOrientation(degrees);
        camera.getParameters().setRotation(degrees);
        startCameraPreview();
      }
    }
    catch (Exception e)
    {
      Toast.makeText(context, R.string.editor_all_camera_unable, Toast.LENGTH_LONG).show();
      finish();

      e.printStackTrace();
    }
  }

  // Save image to file
  private class SaveImageTask extends AsyncTask<byte[], Void, String>
  {
    /**
     * Turns the JPEG bytes into the final file in the background: decode, rotate to match the
     * display, centre-crop to the selected ratio, mirror front shots, re-encode at quality 90. It
     * returns the file path, or null if the file can't be created or any step throws.
     */
    @Override
    protected String doInBackground(byte[]... data)
    {
      File file = DensityUtil.createFile(".jpg");
      if (file == null)
        return null;

      try
      {
        Bitmap originalBitmap = BitmapFactory.decodeByteArray(data[0], 0, data[0].length);

        Matrix matrix = new Matrix();
        // The sensor image is landscape, so it is rotated by the display orientation; front-camera
        // images need the extra 180 degree offset.
        if (usingFrontCamera) // 전면 카메라 처리
          matrix.postRotate(displayOrientation - rotationOffset);
        else
          matrix.postRotate(displayOrientation);

        Bitmap croppedBitmap = null;
        // The crop is centred horizontally on the landscape image and keeps its full height. For
        // 1920x1440 the 3:4 crop is 1920 wide at x = 0, and the 1:1 crop is 1440 wide at x = (1920
        // - 1440) / 2 = 240. The matrix rotation is applied to the cropped region.
        if (previewRatio == 34)
        {
          int ratioWidth = originalBitmap.getHeight() * 4 / 3;
          croppedBitmap = Bitmap.createBitmap(originalBitmap, (originalBitmap.getWidth() - ratioWidth) / 2, 0, ratioWidth, originalBitmap.getHeight(), matrix, true);
        }
        else
          croppedBitmap = Bitmap.createBitmap(originalBitmap, (originalBitmap.getWidth() - originalBitmap.getHeight()) / 2, 0, originalBitmap.getHeight(), originalBitmap.getHeight(), matrix, true);

        // Mirrors front-camera shots horizontally after rotation, with a second bitmap pass.
        if (usingFrontCamera)
        { // 대칭 처리
          Matrix mtx = new Matrix();
          mtx.setScale(-1, 1); // x축을 flip
          croppedBitmap = Bitmap.createBitmap(croppedBitmap, 0, 0, croppedBitmap.getWidth(), croppedBitmap.getHeight(), mtx, true);
        }

        FileOutputStream fos = new FileOutputStream(file);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        // Encodes into memory first, then writes all the bytes to the file at once.
        croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
        fos.write(bos.toByteArray());
        fos.close();

        return file.getAbsolutePath();
      }
      catch (IOException e)
      {
        e.printStackTrace();
        return null;
      }
      catch (Exception e)
      {
        e.printStackTrace();
        return null;
      }
    }

    @Override
    protected void onPostExecute(String result)
    {
      progressDialog.dismiss();
      capturing = false;
      // capturing was reset above, so a failed save (null path) leaves the screen ready for
      // another shot with no further action.
      if (!TextUtils.isEmpty(result))
      {
        try
        {
          File file = new File(result);
          ArrayList<String> uriData = new ArrayList<>();
          uriData.add(file.getAbsolutePath());
          // Hands the single saved path to the transform screen as a one-item list; its result
          // comes back through onActivityResult with request code 21.
          Intent currentIntent = new Intent(context, ImageTransformActivity.class);
          currentIntent.putStringArrayListExtra("URI_DATA", uriData);
          startActivityForResult(currentIntent, 21);

          capturing = false;

          // Scanning starts from the saved path; the client lives until the scanner calls back.
          new MediaScanClient(context, result);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }

    /**
     * Runs on the UI thread before doInBackground; onPostExecute dismisses this dialog.
     */
    @Override
    protected void onPreExecute()
    {
      super.onPreExecute();
      progressDialog.showProgress(context);
    }
  }
}
