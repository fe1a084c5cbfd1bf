/*
 * Base for picture screens that holds back their start until runtime permissions are granted.
 * onCreate calls permissionAgreed when every permission from getRequiredPermission is granted;
 * otherwise it requests them. onRequestPermissionsResult then either proceeds, shows a
 * non-cancelable dialog that leads to the app's settings, or shows a toast and finishes. On API 35
 * and up, each setContentView also pads the content root by the system bar and keyboard insets.
 * Progress and permission dialogs are built lazily and dismissed in onDestroy.
 */
package com.ebay.kr.picturepicker.common

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.ebay.kr.picturepicker.R
import androidx.core.content.ContextCompat

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Runs inside BaseActivity.onCreate, so in a subclass it runs before any code that follows
     * that subclass's super.onCreate call.
     */
    abstract fun permissionAgreed()

    /**
     * Called again on every check, so it should return the same permissions each time; an empty
     * array counts as all granted.
     */
    abstract fun getRequiredPermission(): Array<String>

    /**
     * Only results carrying this code are handled; results with any other request code are
     * ignored.
     */
    private val permissionRequestCode = 10

    private fun applyWindowInsetsToRoot() {
        // Below API 35 the window's default fitting is left as it is.
        if (Build.VERSION.SDK_INT < 35) return
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The root is the layout that setContentView has just placed in the content frame.
        val root = (window.decorView.findViewById<ViewGroup>(android.R.id.content))!!.getChildAt(0)
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.systemOverlays())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            // The keyboard covers the navigation bar, so the larger bottom inset wins: for
            // example, a bar of 48 and a keyboard of 800 give a padding of 800.
            val bottomPadding = maxOf(sysBars.bottom, ime.bottom)
            v.setPadding(sysBars.left, sysBars.top, sysBars.right, bottomPadding)
            // Consumed here, so child views do not apply the same insets a second time.
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Built on first use; dismissProgress reads it as well, so onDestroy builds it if it has not
     * been built yet.
     */
    private val permissionDlg by lazy {
        createPermissionDialog()
    }

    /**
     * Both buttons finish the activity and the dialog can't be cancelled, so the screen cannot go
     * on without the permissions.
     */
    private fun createPermissionDialog() : AlertDialog = AlertDialog.Builder(this).run {
        setTitle(getString(R.string.picture_common_deny_permission))
        setPositiveButton(getString(R.string.picture_common_setting)) { _, _ ->
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:$packageName")
            })
            // Finishing here means the user comes back from settings to the previous screen, not
            // to this one.
            finish()
        }
        setNegativeButton(getString(R.string.picture_common_no)) { _, _ ->
            finish()
        }
        setCancelable(false)
        create()
    }

    private val progressDlg by lazy {
        createProgressDialog()
    }

    companion object {
        /** [activity]'s permission dialog, as its lazy builds it (for the Java lazy initialiser picturepicker.callbacks.BaseActivityValueProvider). */
        @JvmStatic
        fun createPermissionDialog(activity: BaseActivity): AlertDialog = activity.createPermissionDialog()

        /** [activity]'s progress dialog, as its lazy builds it. */
        @JvmStatic
        fun createProgressDialog(activity: BaseActivity): AlertDialog = activity.createProgressDialog()

        /** The permission dialog's settings button (picturepicker.callbacks.BaseActivityDialogClickListener 0). */
        @JvmStatic
        fun onPermissionSettingsClick(activity: BaseActivity, dialog: DialogInterface, which: Int) {
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:${activity.packageName}")
            })
            activity.finish()
        }

        /** The permission dialog's no button (BaseActivityDialogClickListener's other index). */
        @JvmStatic
        fun onPermissionDialogDismiss(activity: BaseActivity, dialog: DialogInterface, which: Int) {
            activity.finish()
        }
    }

    private fun createProgressDialog() : AlertDialog = AlertDialog.Builder(this).run {
        setView(ProgressBar(this@BaseActivity))
        setCancelable(false)
        create()
    }

    /**
     * Full width and wrapped height on a transparent background, so only the dialog's own view
     * shows.
     */
    private fun showWrap(dialog: AlertDialog) {
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(R.color.color_transparent)
        dialog.show()
    }

    /**
     * Returns false at the first permission that isn't granted.
     */
    fun allPermissionsGranted(): Boolean {
        getRequiredPermission().forEach {
            if (ContextCompat.checkSelfPermission(baseContext, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun showProgress() {
        showWrap(progressDlg)
    }

    /**
     * Also closes the permission dialog, so one call in onDestroy clears both dialogs.
     */
    fun dismissProgress() {
        if (progressDlg.isShowing) {
            progressDlg.dismiss()
        }

        if (permissionDlg.isShowing) {
            permissionDlg.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (allPermissionsGranted()) {
            permissionAgreed()
        } else {
            ActivityCompat.requestPermissions(this, getRequiredPermission(), permissionRequestCode)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissProgress()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if(requestCode == permissionRequestCode) {
            if (allPermissionsGranted()) {
                permissionAgreed()
            } else {
                // First permission the system will no longer ask for; it has to be granted in the settings
                val shouldShow = getRequiredPermission().firstOrNull {
                    ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(this, it)
                }
                // For example, a permission denied with "don't ask again" leads to the settings
                // dialog; one the system can still ask for leads to the toast and finish.
                if (shouldShow != null) {
                    permissionDlg.show()
                } else {
                    Toast.makeText(this, getString(R.string.picture_common_must_need_permission), Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    /**
     * Each overload applies the insets again to the newly set root.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        applyWindowInsetsToRoot()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        applyWindowInsetsToRoot()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        applyWindowInsetsToRoot()
    }
}
