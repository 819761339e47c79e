/*
 * Shows the driver's promotion QR code next to the driver's avatar, name, plate and car type, and
 * acts as the view half of a presenter pair. onCreate binds the views, builds the Dagger component
 * that injects the presenter, asks the presenter for the extension config and shows a locally
 * stored address. The presenter later calls back into showExtensionConfig, which renders the link
 * plus driver id as a QR bitmap, and into showMineInfo, which fills the driver card. Each resume
 * goes through the presenter's onDestroy, which restarts the remote user-info load, and onDestroy
 * here asks the presenter to unsubscribe.
 */
package anda.travel.driver.module.main.mine.barcode;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.barcode.dagger.BarcodeModule;
import anda.travel.driver.module.main.mine.barcode.dagger.DaggerBarcodeComponent;
import anda.travel.driver.module.vo.MineVO;
import anda.travel.driver.socket.utils.InfoUtils;
import anda.travel.utils.SP;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalterix.promote.vo.ExtensionConfigVO;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import javax.inject.Inject;

public class BarcodeActivity extends BaseActivity implements BarcodeContract.View {

    @BindView(R.id.iv_driver_avatar)
    ImageView iv_driver_avatar;
    @BindView(R.id.tv_driver_name)
    TextView tv_driver_name;
    @BindView(R.id.tv_licence_plate)
    TextView tv_licence_plate;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;

    @BindView(R.id.iv_code)
    ImageView ivBarCode;

    @BindView(R.id.tv_myaddress)
    TextView tvMyAddress;

    @Inject
    BarcodePresenter presenter;

    /**
     * Encodes the text as a QR bit matrix and paints it into an ARGB bitmap, returning null when
     * ZXing cannot encode the input.
     */
    public static Bitmap createQrCode(String url) {
        try {
            int width = 240;
            int height = 240;
            // 生成QR二维矩阵,这里只是算出了二维码每个小块是黑色的还是白色的,并没有生成图片
            BitMatrix matrix = new MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, width, height);
            // The matrix size may not match the requested 240, so the pixel array and bitmap are
            // sized from the matrix itself.
            width = matrix.getWidth();
            height = matrix.getHeight();
            // 利用二维码数据创建Bitmap图片，黑色块设为0xff000000，其余像素保持透明
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // The array is row-major: with width 240, the cell at x=3, y=2 lands at
                        // index 2*240+3 = 483.
                        pixels[y * width + x] = 0xff000000;// 黑色像素
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, BarcodeActivity.class));
    }

    @Override
    public void showExtensionConfig(ExtensionConfigVO configVO) {
        // A null config or a blank link returns early and leaves the code view's current image in
        // place.
        if (configVO == null) {
            return;
        }
        String extensionLink = configVO.getExtensionLink();
        if (TextUtils.isEmpty(extensionLink)) {
            return;
        }
        String id = InfoUtils.getInstance().getDriverId();
        // The id is joined with '&', so a link such as 'x?a=1' with driver id 42 becomes
        // 'x?a=1&driverId=42'.
        extensionLink = extensionLink + "&driverId=" + id;
        ivBarCode.setImageBitmap(createQrCode(extensionLink));
    }


    @Override
    public void showMineInfo(MineVO mineVO) {
        presenter.markViewDetached();
        // Glide shows the bundled default avatar until the remote image loads, then crops the
        // image to a circle.
        Glide.with(this)
                .load(mineVO.driverAvatar)
                .placeholder(R.drawable.my_siji_morentouxian)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(iv_driver_avatar);
        tv_driver_name.setText(mineVO.getName());
        // With no plate, the view is hidden and its background and text are cleared, so no earlier
        // plate text stays in it.
        if (!TextUtils.isEmpty(mineVO.licencePlate)) {
            tv_licence_plate.setVisibility(View.VISIBLE);
            tv_licence_plate.setText(mineVO.licencePlate);
        } else {
            tv_licence_plate.setVisibility(View.GONE);
            tv_licence_plate.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            tv_licence_plate.setText("");
        }
        tv_car_type.setText(mineVO.getBrandAndColor());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode);
        // Views are bound before injection and before any presenter request, because the
        // presenter's callbacks write into these fields.
        ButterKnife.bind(this);
        DaggerBarcodeComponent.builder()
                .appComponent(getAppComponent())
                .barcodeModule(new BarcodeModule(this))
                .build()
                .inject(this);
        // This needs the injected presenter, and its result arrives later through
        // showExtensionConfig.
        presenter.getExtensionConfig();

        // The address is read through SP under the key MY_ADDRESS; when it is empty, the layout's
        // own text is kept.
        String address = SP.getInstance(this).getString("MY_ADDRESS");
        if (!TextUtils.isEmpty(address)) {
            tvMyAddress.setText(address);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the presenter to unsubscribe after the activity's own teardown.
        presenter.unsubscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter's onDestroy runs its base teardown and then starts loadUserInfo, so the
        // driver card is fetched remotely on every resume, including the first.
        presenter.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean isActive() {
        // Always reports the view as inactive to any caller that checks it.
        return false;
    }
}
