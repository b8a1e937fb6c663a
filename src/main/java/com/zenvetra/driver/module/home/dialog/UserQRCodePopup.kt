/*
 * Shows a bottom popup card with the company name, the driver's name, the spaced phone number and
 * a QR code built from the data's code. Blank name and phone fields are hidden. The close button
 * dismisses the popup, and the save button stores the whole card as an image in the album.
 */
package com.zenvetra.driver.module.home.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvetra.driver.common.base.BaseActivity
import com.zenvetra.driver.common.base.BaseApplication
import com.zenvetra.driver.common.base.BaseFragment
import com.zenvetra.driver.common.callback.OnSafeClickListener
import com.zenvetra.driver.common.utils.DensityUtils
import com.zenvetra.driver.common.utils.toasty
import com.zenvetra.driver.common.utils.media.MediaCallback
import com.zenvetra.driver.common.utils.media.MediaManager
import com.zenvetra.driver.module.home.R
import com.zenvetra.driver.module.home.model.UserQRCodeData
import com.zenvetra.khy.module.resource.http.HttpUrl
import com.zenvetra.khy.module.resource.utils.QRCodeUtils
import java.io.File
import razerdp.basepopup.BasePopupWindow

class UserQRCodePopup : BasePopupWindow {
    val activity : BaseActivity


    constructor(activity: BaseActivity, data: UserQRCodeData) : super(activity) {
        this.activity = activity
        setContentView(R.layout.popup_driver_team_qrcode)
        setPopupGravity(Gravity.BOTTOM)
        val parent = findViewById<ConstraintLayout>(R.id.cl_root)
        val txtName = findViewById<TextView>(R.id.txt_name)
        val txtPhone = findViewById<TextView>(R.id.txt_phone)
        val imgLogo = findViewById<ImageView>(R.id.img_logo)
        val txtCompanyName = findViewById<TextView>(R.id.tv_company_name)
        val imgQrCode = findViewById<ImageView>(R.id.img_qr_code)
        val imgClose = findViewById<ImageView>(R.id.iv_close)
        imgClose.setOnClickListener(object : OnSafeClickListener() {
            override fun singleClick(id: Int) {
                dismiss()
            }
        })
        txtCompanyName.text = BaseApplication.buildConfig.companyName
        txtName.text = "司机：${data.userName}"
        // Inserts a space before the digits at index 3 and 7, so 13812345678 becomes 138 1234
        // 5678; a null phone leaves the text empty.
        val str = StringBuilder()
        if (data.phone!=null){
            data.phone.forEachIndexed { index, c ->
                if (index == 3 || index == 7){
                    str.append(" ")
                }
                str.append(c)
            }
        }
        txtPhone.text = str.toString()
        var phoneHidden = false
        // A non-null but blank phone still shows nothing, since the view is hidden here after its
        // text was set.
        if (data.phone.isNullOrBlank()){
            phoneHidden = true
            txtPhone.visibility = View.GONE
        }
        // The logo is hidden only when both name and phone are blank.
        if (data.userName.isNullOrBlank()){
            txtName.visibility = View.GONE
            if (phoneHidden){
                imgLogo.visibility = View.GONE
            }
        }
        val btnSaveImage = findViewById<TextView>(R.id.txt_save_image)
        btnSaveImage.setOnClickListener {
            // Passes the root layout, so the saved image holds the whole card rather than only the
            // QR code.
            saveQRCode(parent)
        }

        setQRCode(imgQrCode,data)

    }

    /**
     * Throws ClassCastException if the fragment's host activity is not a BaseActivity.
     */
    constructor(fragment: BaseFragment<*, *>, data: UserQRCodeData) : this(fragment.requireActivity() as BaseActivity,data)


    private fun saveQRCode(view: ConstraintLayout){
        // Writes to the external path and refreshes the album; the popup closes only on success,
        // while a failure toasts the exception message and leaves it open.
        MediaManager.create(activity).saveMediaView(view).setPath(MediaManager.getExternalPath()).setExternal(true).refreshAlbum(true)
            .forResult(object : MediaCallback {
                override fun onSuccess(file: File) {
                    dismiss()
                    toasty(activity.getString(R.string.has_saved_to_album))
                }

                override fun onFail(e: java.lang.Exception) {
                    toasty(e.message)
                }
            })

    }

    private fun setQRCode(qrCodeImg : ImageView, data: UserQRCodeData){
        // With no code, a toast is shown and the image view keeps whatever it already held.
        if (data.qrCode.isNullOrBlank()){
            toasty("二维码信息为空")
        }else{
            var code = data.qrCode
            // Turns the code into a full URL under HttpUrl.webUrl: a code already starting with it
            // is kept, and a leading slash is dropped before prefixing, so /a/b becomes webUrl
            // followed by a/b.
            if (code.startsWith(HttpUrl.webUrl)){

            }else if (code.startsWith("/")){
                code = "${HttpUrl.webUrl}${code.substring(1)}"
            }else{
                code = "${HttpUrl.webUrl}$code"
            }

            // The bitmap side length is 200 dp converted to pixels for this device.
            qrCodeImg.setImageBitmap(QRCodeUtils.createQRCode(code, DensityUtils.dp2px(200f)))
        }

    }

}
