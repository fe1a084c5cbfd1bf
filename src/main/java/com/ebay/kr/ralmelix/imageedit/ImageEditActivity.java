/*
 * Lets the user take a camera photo or pick a gallery image, then scales it, rotates it by its
 * EXIF orientation, writes it as a JPEG, decodes that file again and passes the bitmap to the
 * current ImageResultListener before refreshing the ImageEditLayout tooltip. openCamera and
 * openGallery store the listener, check permissions and launch the external activity, and
 * onActivityResult handles both request codes. The static screenWidth is taken from the display in
 * onCreate and drives the sample-size math. The back key and the title back button share a
 * two-press exit tracked by exitPending. The complete button saves the layout to a file, triggers
 * a media scan and returns the path as "file_name".
 */
package com.ebay.kr.ralmelix.imageedit;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.exifinterface.media.ExifInterface;

import app.common.ui.dialog.AlertDialogBuilder;

import com.ebay.kr.common.permission.PermissionHelper;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.ImageUtils;
import logging.AppLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ImageEditActivity extends GMKTBaseActivity implements OnClickListener {
	private static final String TAG = "ImageEditActivity";

	private final int defaultScale = 1;
	private final int fallbackScale = 2;
	
	/**
	 * Request codes passed to startActivityForResult and matched again in onActivityResult to
	 * choose the gallery or camera branch.
	 */
	public static final int requestGallery = 1;
	public static final int requestCamera = 2;
	
	/**
	 * Static and incremented on every gallery result, so each picked image gets its own file name
	 * (FromGallery0.jpg, FromGallery1.jpg, …) for as long as the process lives, even across
	 * activity instances.
	 */
	private static int galleryFileIndex = 0;
	
	private Button cameraButton = null;
	private Button openImageButton = null;
	private Button saveScreenButton = null;
	
	private Button titleBackButton;
	private Button templateButton;
	private Button completeButton;
	
	
	/*
	 * 디바이스 해상도별 사용할 변수정의
	 */	
	private ImageEditLayout imageEditLayout = null;
	private ArrayList<String>	pathList = new ArrayList<String>();
	/**
	 * Stays 720 until onCreate replaces it with the display width in pixels. It is static so the
	 * static sampleSizeFrom* helpers can read it.
	 */
	private static int screenWidth = 720;
	
	/*
	 * 메모리 관련
	 */
	private int sampleSize = 1;
	/**
	 * Set in openCamera just before the capture intent starts, and read back in the camera branch
	 * of onActivityResult. That branch does nothing while this field is null.
	 */
	private Uri cameraImageUri = null;
	
	/*
	 * 2단계 Exit 처리용 변수
	 */
	private boolean exitPending = false;
	
	/**
	 * Receives the decoded bitmap and, for gallery images, supplies the target layout size. It is
	 * replaced on every openCamera or openGallery call.
	 */
	private ImageResultListener imageListener = null;

	/**
	 * Label shown in the completion dialog. It comes from the "FROM" extra and falls back to a
	 * default when that extra is missing or empty.
	 */
	private String fromSource;

	int lastOrientation = 0;
	
	/**
	 * Camera capture needs both the camera and storage permissions. The output URI is created only
	 * inside onGranted, so a denied request never creates a file.
	 */
	public void openCamera(ImageResultListener listener) {
		imageListener = listener;
		
		String arr[] = {Manifest.permission.CAMERA
						, Manifest.permission.WRITE_EXTERNAL_STORAGE};

		checkPermissions(arr, new PermissionHelper.PermissionCallback() {
			@Override
			public void onGranted(int requestCode) {
				// The capture app writes the photo to this URI through EXTRA_OUTPUT, and
				// onActivityResult reads the image back from the same field.
				cameraImageUri = createCameraImageUri();
				
				AppLogger.log("CAMERA IMAGE["+cameraImageUri+"] ["+cameraImageUri.getPath()+"]");
				
				Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, cameraImageUri);
				startActivityForResult(intent, requestCamera);		
			}
			
			@Override
			public void onDenied(int requestCode, String[] deniedArr) {
				PermissionHelper.showPermissionDeniedMessage(ImageEditActivity.this, getString(R.string.app_name)+" 앱을", deniedArr);
			}
		});		
	}	
	
	/**
	 * Only the storage permission is requested here. ACTION_PICK is filtered to image content, and
	 * the pick arrives in onActivityResult under requestGallery.
	 */
	public void openGallery(ImageResultListener listener) {
		imageListener = listener;
		
		String arr[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
		
		checkPermissions(arr, new PermissionHelper.PermissionCallback() {
			@Override
			public void onGranted(int requestCode) {
				Intent intent = new Intent(Intent.ACTION_PICK);
				intent.setType(MediaStore.Images.Media.CONTENT_TYPE);
				startActivityForResult(intent, requestGallery);		
			}
			
			@Override
			public void onDenied(int requestCode, String[] deniedArr) {
				PermissionHelper.showPermissionDeniedMessage(ImageEditActivity.this
								, getString(R.string.app_name)+" 앱을"
								, deniedArr);
			}
		});		
	}
	
	/**
	 * Creates an empty JPEG file under DCIM in the app's external files directory and returns a
	 * URI for it from ImageUtils.getUriForFile. It returns null when getExternalFilesDir returns
	 * null.
	 */
	public Uri createCameraImageUri() {
		Uri result = null;
		File dirs = getExternalFilesDir(null);		
		
		if (dirs != null) {
	    	File file = new File(dirs+"/Android/data/com.ebay.kr.ralmelix/cache/");
	    	if(!file.exists()) {
	            file.mkdirs();
	    	}
			
			Time now = new Time();

			now.setToNow();
			
			// The name is built from the current epoch milliseconds. If a file with that name
			// already exists, it is reused rather than recreated.
			String filePath = "GMC" + now.toMillis(true) + ".jpg";
			
			File cf = new File(getExternalFilesDir(null) + "/DCIM", filePath);

			// Creation failures are only printed; the URI is still built for the path.
			try {
				if (!cf.exists()) {
					cf.getParentFile().mkdirs();
					cf.createNewFile();
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			result = ImageUtils.getUriForFile(this, cf);
		}	
		
		return result;
	}
	
	/**
	 * completeButton is assigned in onCreate, so this must not be called before onCreate has run.
	 */
	public void setCompleteEnabled(boolean f_nEnable) {
		completeButton.setEnabled(f_nEnable);
	}
	
	/**
	 * Returns the largest power of two not above position, or 1 below 2, capped at 1024 after ten
	 * halvings. For example, 3 gives 2 after one halving, 4 gives 4, and 7 gives 4.
	 */
	private static int computeSampleSize(int position) {
		if (position < 2)
			return 1;

		int sq = 1;
		for (; sq < 10; sq++) {
			position = position / 2;
			if (position < 2)
				break;
		}

		return (int) Math.pow(2, sq);
	}
	
	// 원본파일 버퍼 이미지 샘플링 처리에 대한 function
	public static int sampleSizeFromStream(InputStream stream) {
		// Reading the image bounds consumes the stream, which is why the gallery branch closes it
		// and opens a fresh one before decoding.
		int[] iResult = null;
		iResult = ImageUtils.getImageSizeFromStream(stream);

		// The longer side is divided by screenWidth using integer division, and a zero dimension
		// yields factor 1. For example, 4000x3000 on a 1080-pixel screen gives 4000/1080 = 3,
		// which computeSampleSize turns into inSampleSize 2, so the decode is about 2000x1500.
		int bpFactor = (iResult[0] == 0 || iResult[1] == 0) ? 1 : (iResult[0] > iResult[1] ? iResult[0] / screenWidth : iResult[1] / screenWidth);
		int scaledValue = computeSampleSize(bpFactor);

		return scaledValue;
	}
	
	/**
	 * Uses the same rule as sampleSizeFromStream, reading the size from a file path; it is used
	 * for the camera file.
	 */
	public static int sampleSizeFromPath(String f_sFilePath) {
		int[] iResult = null;
		iResult = ImageUtils.getImageSizeFromPath(f_sFilePath);

		int bpFactor = (iResult[0] == 0 || iResult[1] == 0) ? 1 : (iResult[0] > iResult[1] ? iResult[0] / screenWidth : iResult[1] / screenWidth);
		int scaledValue = computeSampleSize(bpFactor);

		return scaledValue;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	
		// The gallery branch runs for any resultCode as long as data is non-null. The camera
		// branch below requires RESULT_OK.
		if (requestCode == requestGallery) {
			if (data == null) {
				return;
			}
			
			// The default path is on the external storage root. On SDK levels above 7 it is
			// replaced by the app's private files directory.
			String sFilePath = "/sdcard/FromGallery"+galleryFileIndex+".jpg";
			
			if (Build.VERSION.SDK_INT > 7) {
				sFilePath = getFilesDir()+"/FromGallery"+galleryFileIndex+".jpg";
			}
			
			galleryFileIndex ++;
			
			Uri imagePath = data.getData();
			ContentResolver resolver = getContentResolver();

			FileInputStream stream = null;

			try {
				// If opening fails, handling ends here and the listener is not called.
				stream = (FileInputStream) resolver.openInputStream(imagePath);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();

				return;
			}

			// 이미지의 크기가 너무 커서 메모리 부하를 일으킴. 따라서 적절한 크기로 샘플링 크기 설정
			int streamSampleSize = sampleSizeFromStream(stream);

			// The stream consumed for sizing is closed, then reopened below so the decode starts
			// from the first byte.
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// 샘플링 된 사이즈로 Bitmap 다시 생성
			try {
				stream = (FileInputStream) resolver.openInputStream(imagePath);
			} catch (FileNotFoundException e) {
				e.printStackTrace();

				return;
			}

			try {
				FileOutputStream fos = new FileOutputStream(sFilePath);

				// Applies the computed sample size and decodes as RGB_565, two bytes per pixel, to
				// limit memory use.
				Options bp = new Options();
				bp.inSampleSize = streamSampleSize;
				bp.inPurgeable = true;
				bp.inDither = true;
				bp.inPreferredConfig = Bitmap.Config.RGB_565;

				Bitmap bitmap = BitmapFactory.decodeStream(stream, null, bp);

				AppLogger.log("BITMAP["+bitmap.getWidth()+"] ["+bitmap.getHeight()+"]");

				// EXIF정보를 이용하여 이미지 회전
				int exifDegree = 0;
				Matrix matrix = new Matrix();

				// 비트맵 이미지의 가로세로 길이
				float deviceWidth = bitmap.getWidth();
				float deviceHeight = bitmap.getHeight();

				// 이미지 회전을 위한 가로세로 사이즈 비율 변경
				float fScale = 0.0f;

				boolean isPortrait = true;
				float imageEditLayoutWidth = 0;
				float imageEditLayoutHeight = 0;

				// isPortrait stays true when the layout is wider than it is tall, or square with
				// an image that is not wider than tall. For example, a 1080x1080 layout with a
				// 2000x1500 image gives isPortrait false and fScale = 1080/1500 = 0.72. With no
				// listener, both layout sizes stay 0, so fScale is 0.
				if (imageListener != null) {
					imageEditLayoutWidth = imageListener.getLayoutWidth();
					imageEditLayoutHeight = imageListener.getLayoutHeight();

					if (imageEditLayoutWidth < imageEditLayoutHeight) {
						isPortrait = false;
					}
					else if (imageEditLayoutWidth == imageEditLayoutHeight) {
						if (deviceWidth > deviceHeight) {
							isPortrait = false;
						}
					}
				}

				if (isPortrait) {
					fScale = imageEditLayoutWidth / deviceWidth;
				}
				else {
					fScale = imageEditLayoutHeight / deviceHeight;
				}

				matrix.postScale(fScale, fScale);
				
				ExifInterface exif = null;

				try {
					exif = new ExifInterface(sFilePath);
				} catch (IOException e) {
					e.printStackTrace();
				}

				// The orientation tag is mapped through exifToDegrees. If the ExifInterface could
				// not be created, exifDegree stays 0.
				if (exif != null) {
					exifDegree = exifToDegrees(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1));
				}
				if (Build.VERSION.SDK_INT > 7) {
					matrix.postRotate(exifDegree);
				}

				// The matrix applies the scale first and then the rotation, and filter=true
				// smooths the resampling. The result is written at JPEG quality 100.
				Bitmap modifiedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

				modifiedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
				fos.close();

				bitmap.recycle();
				modifiedBitmap.recycle();
			}
			catch (Exception e) {
				// Any failure while decoding or writing is printed, and the method returns without
				// notifying the listener.
				System.err.print(e.toString());
				
				return;
			}
			
			// 카드 사진 넣어주기
			Uri resultUri = Uri.parse(sFilePath);
			// Uri.parse(...).toString() returns the same path string. The saved file is decoded
			// with default options, so the listener receives the stored JPEG at its saved size.
			final Bitmap resultBitmap = BitmapFactory.decodeFile(resultUri.toString());
			if (imageListener != null) {
				imageListener.onImageResult(resultBitmap);
			}

			// The tooltip is updated only after the listener has received the image.
			imageEditLayout.updateTooltipVisibility();
		} 
		else if((resultCode == Activity.RESULT_OK) && (requestCode == requestCamera)) {
			if (cameraImageUri == null) {
				return;
			}

			// The sample size is computed twice, once for this log and once for the decode
			// options.
			AppLogger.log("SAMPLEING RATIO["+sampleSizeFromPath(cameraImageUri.getPath())+"]");

			Bitmap bitmap = null;
			
			/*
			 * 샘플사이즈 메모리 로드용 변수 사용
			 */
			Options bp = new Options();

			// bp is used only on the file: branch. The content: branch decodes through
			// MediaStore.Images.Media.getBitmap without these options.
			bp.inSampleSize = sampleSizeFromPath(cameraImageUri.getPath());
			bp.inPurgeable = true;
			bp.inDither = true;
			bp.inPreferredConfig = Bitmap.Config.RGB_565;
			
			ExifInterface exif = null;

			// The branch is chosen by the URI scheme that createCameraImageUri produced. In the
			// content branch, EXIF is read from a separately opened stream, which is closed in the
			// finally block.
			if (cameraImageUri.toString().contains("content:")) {
				InputStream stream = null;

				try {
					stream = getContentResolver().openInputStream(cameraImageUri);
					bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), cameraImageUri);
					exif = new ExifInterface(stream);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (stream != null) {
						try {
							stream.close();
						} catch (IOException e) {
						}
					}
				}
			} else if (cameraImageUri.toString().contains("file:")) {
				bitmap = BitmapFactory.decodeFile(cameraImageUri.getPath(), bp);
				try {
					exif = new ExifInterface(cameraImageUri.getPath());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			// If neither branch produced a bitmap, handling ends without a callback.
			if(bitmap == null)
			{
				return;
			}
			
			AppLogger.log("BITMAP["+bitmap.getWidth()+"] ["+bitmap.getHeight()+"]");
			

			
			int exifDegree = 0;
			if (exif != null) {
				exifDegree = exifToDegrees(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1));
			}

			// The scaled copy goes to a cache directory under the external files directory, named
			// GCM plus the current milliseconds. The path stays null when that directory is
			// unavailable.
			String sFilePath = null;
			
			File dirs = getExternalFilesDir(null);
			
			if (dirs != null) {
		    	File file = new File(dirs+"/Android/data/com.ebay.kr.ralmelix/cache/");
		    	
		    	file.mkdirs();

		    	// 파일명은 캐쉬폴더 주소까지 명시해줘야함!!
		        String scratchPath= file.getAbsolutePath();
				Time now = new Time();
		
				now.setToNow();
				
				sFilePath = scratchPath +"/"+ "GCM" + now.toMillis(true) + ".jpg";
			}

			// size adjust
			float fImageWidth = bitmap.getWidth();
			float fImageHeight = bitmap.getHeight();

			Matrix matrix = new Matrix();

			if (Build.VERSION.SDK_INT > 7) {
				// The scale is triggered by height but computed from width. For example, 1500x2000
				// on a 1080 screen gives 1080/1500 = 0.72, so the result is 1080x1440.
				if (fImageHeight > screenWidth) {
					float aspectRatio = screenWidth / fImageWidth;

					matrix.postScale(aspectRatio, aspectRatio);
				}
			}

			if (Build.VERSION.SDK_INT > 7) {
				matrix.postRotate(exifDegree);
			}

			// The rotation is appended after the scale, so EXIF degrees apply to the already
			// resized image.
			Bitmap rotatedImage = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			
			try {
				FileOutputStream fos = new FileOutputStream(sFilePath);

				// Degress만큼 회전한 이미지를 저장해준다.
				rotatedImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
				fos.close();
				bitmap.recycle();
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			
			// The listener receives the file as re-read from disk, not rotatedImage itself.
			final Bitmap resultBitmap = BitmapFactory.decodeFile(Uri.parse(sFilePath).toString());

			if (imageListener != null) {
				imageListener.onImageResult(resultBitmap);
			}
			
			imageEditLayout.updateTooltipVisibility();
		}
	}
	
	/**
	 * Handles only the three buttons registered with this in onCreate. The camera, gallery and
	 * save buttons have their own listeners.
	 */
	public void onClick(View v) {
		
		AppLogger.log(""+(Button)v);
		
		// The first press deselects, redraws, shows a toast and sets exitPending. A Timer clears
		// the flag after 3000 ms, so a second press inside that window finishes the activity. A
		// new Timer is created on each arming.
		if(v.equals(titleBackButton)) {
			imageEditLayout.deselectAll();
			imageEditLayout.invalidate();
			
			if(!exitPending) {
				Toast.makeText(getApplicationContext(), "한번 더 뒤로가기를 누르면 편집을 종료합니다.", Toast.LENGTH_SHORT).show(); 
				exitPending = true;
				
				TimerTask tt = new TimerTask() {         
					@Override         
					public void run() {                 
						exitPending = false;         
					}
				};
				
				Timer timer = new Timer();         
				timer.schedule(tt, 3000);
			}
			else {
				finish();
			}			
		}
		else if(v.equals(templateButton)) {
			// The animation is started with the toggled state before the list flag itself is
			// flipped.
			imageEditLayout.setTemplateCandidateAnimation(!imageEditLayout.getTemplateCandidateList());		
			imageEditLayout.setTemplateCandidateList(!imageEditLayout.getTemplateCandidateList());
		}
		else if(v.equals(completeButton)) {
			// The dialog text treats true as meaning a photo has been placed in the template.
			if (imageEditLayout.getTemplateBitmap() == true) {
				new AlertDialogBuilder(ImageEditActivity.this)
				  .setMessage("사진을 저장하고 " + fromSource + " 작성화면으로 돌아갑니다.")
				  .setPositiveButton("예", new DialogInterface.OnClickListener() {
					  public void onClick(DialogInterface dialog, int which) {
						  String sFilePath = imageEditLayout.saveBitmapToFile();
						  AppLogger.log("SAVE FILE NAME");

						  sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, 
								  Uri.parse("file://" + sFilePath)));

						  Toast.makeText(ImageEditActivity.this, "사진이 저장되었습니다.", Toast.LENGTH_SHORT).show();  

						  Intent resultData = getIntent();
						  resultData.putExtra("file_name", sFilePath);
						  setResult(RESULT_OK, resultData);						  

						  finish();
					  }
			  }).setNegativeButton("아니오", new DialogInterface.OnClickListener() {
					  public void onClick(DialogInterface dialog, int which) {
						  dialog.dismiss();
					  }
			  }).show();			
			}
			else {
				new AlertDialogBuilder(ImageEditActivity.this)
				  .setMessage("완료하시려면 사진을 추가해주세요.")
				  .setPositiveButton("확인", new DialogInterface.OnClickListener() {
					  public void onClick(DialogInterface dialog, int which) {
						  dialog.dismiss();
					  }
			  }).show();		
			}
		}
	}
	
	
	// OnCreate Start!
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "onCreate");
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_edit_activity);

		// The "FROM" extra names the screen that the completion dialog says the user returns to.
		Bundle bundle = getIntent().getExtras();
		if(bundle != null) {
			fromSource = bundle.getString("FROM");
		}

		if(TextUtils.isEmpty(fromSource)) {
			fromSource = "상품평";
		}

		imageEditLayout = (ImageEditLayout)findViewById(R.id.image_edit_layout);
		
		/*
		 * 카메라로 찍기
		 * 앨범에서 불러오기
		 * 편집된 화면 앨범내 저장하기
		 */
		cameraButton = (Button)findViewById(R.id.btn_camera_image);
		openImageButton = (Button)findViewById(R.id.btn_open_image);
		saveScreenButton = (Button)findViewById(R.id.btn_save_screen);
		titleBackButton = (Button)findViewById(R.id.title_back_button);
		templateButton = (Button)findViewById(R.id.template_button);
		completeButton = (Button)findViewById(R.id.complete_button);

		titleBackButton.setOnClickListener(this);
		templateButton.setOnClickListener(this);
		completeButton.setOnClickListener(this);

		/*
		 * 리스너 초기화
		 */
		cameraButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				openCamera(imageListener);
			}
		});
		
		openImageButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				openGallery(imageListener);
			}
		});
		
		saveScreenButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike the complete button, this saves and scans the file but keeps the editor
				// open.
				String sFilePath = imageEditLayout.saveBitmapToFile();
						
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, 
									Uri.parse("file://" + sFilePath)));
				
				Toast.makeText(ImageEditActivity.this, "사진이 저장되었습니다.", Toast.LENGTH_SHORT).show();        
			}
		});
		
		// 디바이스 해상도에 따른 사이즈 파악
		DisplayMetrics outMetrics = new DisplayMetrics();
		// screenWidth must be set here before any sample-size or camera scaling runs. The width
		// and height are also handed to the layout.
		Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
				
		display.getMetrics(outMetrics);
		
		screenWidth = outMetrics.widthPixels;
			
		imageEditLayout.initDevice(this, outMetrics.widthPixels, outMetrics.heightPixels);
		
		// Template candidates are built first and then shown open with the animation.
		imageEditLayout.setupTemplateCandidates();
		imageEditLayout.setTemplateCandidateAnimation(true);
		imageEditLayout.setTemplateCandidateList(true);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// BACK follows the same two-press rule as the title back button. Returning early means
		// super.onKeyUp is not reached for BACK, so the activity closes only through finish on the
		// second press.
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK: {
				imageEditLayout.deselectAll();
				imageEditLayout.invalidate();
				
				if(!exitPending)
				{
					Toast.makeText(getApplicationContext(), "한번 더 뒤로가기를 누르면 편집을 종료합니다.", Toast.LENGTH_SHORT).show(); 
					exitPending = true;
					
					TimerTask tt = new TimerTask() {         
						@Override         
						public void run() {                 
							exitPending = false;         
						}
					};
					
					Timer timer = new Timer();         
					timer.schedule(tt, 3000);
				}
				else
				{
					finish();
				}
					
				return false;
			}
		}
		
		return super.onKeyUp(keyCode, event);
	}
	
	/**
	 * Maps EXIF orientations 6, 3 and 8 to 90, 180 and 270 degrees. Every other value, including
	 * normal (1) and the mirrored codes, gives 0, so for example 6 makes postRotate turn the image
	 * 90 degrees clockwise.
	 */
	public int exifToDegrees(int exifOrientation) {
		int iRotatedDegrees = 0;

		if (exifOrientation == 6) {
			iRotatedDegrees = 90;
		} else if (exifOrientation == 3) {
			iRotatedDegrees = 180;
		} else if (exifOrientation == 8) {
			iRotatedDegrees = 270;
		}

		return iRotatedDegrees;
	}
}
