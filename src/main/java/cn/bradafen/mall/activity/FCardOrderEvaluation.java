/*
 * Order review screen for one product, passed in the intent extra "apprise". The user sets a star
 * rating (default 5), writes a comment and attaches photos through a bottom popup. Photos are
 * shown in a grid backed by GridAdapter. Selected images live in the static Bimp.tempSelectBitmap
 * list, capped by PublicWay.num. onResume compresses them into imagePaths, which both the grid and
 * submit read. On submit, the star rating and text are checked and a progress dialog is shown.
 * Then either FileImageUpload runs with UploadCallback, or message 1001 goes to EvaluationHandler.
 * submitComment sends the final request.
 */
package cn.bradafen.mall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.entity.NoCommentProduct;
import cn.bradafen.mall.http.YFHttp;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.DensityUtil;
import cn.bradafen.mall.utils.FileImageUpload;
import cn.bradafen.mall.utils.Logger;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.utils.addImg.Bimp;
import cn.bradafen.mall.utils.addImg.FileUtils;
import cn.bradafen.mall.utils.addImg.ImageItem;
import cn.bradafen.mall.utils.addImg.PublicWay;
import cn.bradafen.mall.utils.addImg.Res;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;
import cn.bradafen.mall.view.RatingBar;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 订单评价
 * 
 */
@SuppressLint("HandlerLeak")
public class FCardOrderEvaluation extends BaseActivity
{
    // title btn
    /** 标题 */
    @ViewInject(R.id.titleText)
    TextView titleText;

    /** 右侧按钮 */
    @ViewInject(R.id.hiddenRightText)
    TextView hiddenRightText;

    /***** 商品信息 */
    @ViewInject(R.id.payproduct_image)
    ImageView productImage;

    /**
     * Shows the product name from the NoCommentProduct.
     */
    @ViewInject(R.id.payproduct_name)
    TextView productNameText;

    /**
     * Shows the formatted total from fillProductInfo.
     */
    @ViewInject(R.id.payproduct_price)
    TextView productPriceText;


    /***** 评论输入框 */
    @ViewInject(R.id.editText_comment)
    EditText commentEdit;

    /**
     * Photo grid filled by GridAdapter.
     */
    @ViewInject(R.id.gridview)
    GridView gridView;

    /**** 打分 */
    @ViewInject(R.id.ratingBar)
    RatingBar ratingBar;

    @ViewInject(2131427440)
    TextView submitText;

    /**
     * Rebuilt on every onResume from Utils.compressPic(). submit and GridAdapter.getView both
     * index into it.
     */
    List<String> imagePaths;

    GridAdapter gridAdapter;

    private int screenHeight;

    /**
     * Read by GridAdapter.getView to size the grid cells.
     */
    int screenWidth;

    /**
     * Inflated by hand in onCreate so it can serve as the popup's anchor view.
     */
    View rootView;

    /**
     * The part of the popup that gets the slide-in animation each time the popup is opened.
     */
    LinearLayout popupContent;

    PopupWindow popupWindow = null;


    /**** 上传图片成功的url */
    String uploadedImages = "";

    /**** 评分等级 默认5分 */
    int starCount = 5;

    /**
     * Gets message 1001 when there are no images to upload.
     */
    Handler handler = new EvaluationHandler(FCardOrderEvaluation.this);

    /***** 加载对话框 */
    MyProgressDialog progressDialog = null;
    
    private BitmapUtils bitmapUtils;

    int pendingIndex;

    /**** 需要评价的产品 */
    private NoCommentProduct product;

    /**
     * Requires product to be set by readProductFromIntent. onCreate calls that method first. The
     * price is salePrice × quantity × 100, passed as text to Utils.amtFormat. For example, "12.5"
     * × "2" gives 2500.0, sent as "2500.0". Non-numeric fields make the parse calls throw
     * NumberFormatException.
     */
    private void fillProductInfo()
    {
        String mProduEntUrl = "";
        if (product.getProductImgUrl().contains("http"))
        {
            mProduEntUrl = product.getProductImgUrl();
        }
        else
        {
            mProduEntUrl = "" + product.getProductImgUrl();
        }

        bitmapUtils.display(productImage, Utils.getStringURL(mProduEntUrl));
        productNameText.setText(product.getProductName());
        String priceStr =
            Utils
                .amtFormat((Double.parseDouble(product.getSaleRealPrice())
                    * Integer.parseInt(product.getQuantity()) * 100.0)
                    + "");
        productPriceText.setText(priceStr);

    }

    /**
     * Loads screen metrics, configures image loading with placeholder and failure images, and
     * attaches the comment watcher.
     */
    private void initData()
    {
        loadScreenMetrics();
        
        bitmapUtils = new BitmapUtils(FCardOrderEvaluation.this);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.nopic_750160);
        bitmapUtils.configDefaultLoadingImage(R.drawable.nopic_750160);
        // 初始化评价输入
        commentEdit.addTextChangedListener(new CommentTextWatcher(FCardOrderEvaluation.this));
    }

    /**
     * product stays null when the intent has no extras.
     */
    private void readProductFromIntent()
    {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle)
        {
            product = (NoCommentProduct)bundle.getSerializable("apprise");
        }
    }

    /**
     * The bar starts at 5 stars to match starCount's default. The listener updates starCount as
     * the user changes the rating.
     */
    private void initRating()
    {
        ratingBar.setStar(5);
        ratingBar.setOnRatingChangeListener(new RatingChangeListener(FCardOrderEvaluation.this));
    }

    /**
     * ViewUtils.inject in onCreate wires these ids to this method. They must stay in sync with the
     * switch below.
     */
    @OnClick({
        R.id.submitAssessment, R.id.image_back, R.id.upload_img
    })
    public void onClick(View v)
    {
        switch (v.getId())
        {
        // 返回
        case R.id.image_back:
            finish();
            break;

        case R.id.submitAssessment:
            onSubmitClick();
            break;

        case R.id.upload_img:
            // The content is animated in, then the popup is shown at the bottom of rootView.
            // popupWindow must already exist from initPopupWindow.
            popupContent.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
            break;

        }
    }

    /**
     * <b>函数介绍：提交评价的事件</b>
     */
    @SuppressLint("NewApi")
    private void onSubmitClick()
    {
        submit();
    }

    /**
     * <b>函数介绍：评论提交</b>
     */
    final void submitComment()
    {
        // Sends the user id, product id, comment text, star count and uploadedImages as strings.
        // Also sent are the constant "0" and the order detail id. CommentCallback receives the
        // reply.
        YFHttp.doInsertProductComments(new CommentCallback(this), Constants.UserId,
            product.getProductId() + "", commentEdit.getText().toString(), starCount + "",
            uploadedImages, "0", product.getOrdersDetailID());
    }

    /**
     * <b>函数介绍：关闭加载对话框</b>
     */
    final void dismissProgress()
    {
        // Clears the field after dismissing, so a second call does nothing.
        if (progressDialog != null)
        {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * <b>函数介绍：评论</b>
     */
    private void submit()
    {
        // starCount starts at 5, so this branch is reached only if the rating listener sets it to
        // 0.
        if (starCount == 0)
        {
            MyToast.makeText(this, "请点击星星打分!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(commentEdit.getText().toString()))
        {
            MyToast.makeText(this, "请输入评价内容！", Toast.LENGTH_SHORT).show();
            return;
        }

        // The dialog is shown before either path. It stays until dismissProgress or onUploadFailed
        // closes it.
        progressDialog = new MyProgressDialog(this, getResources().getString(R.string.loading_prompt), false);

        // imagePaths is set in onResume, which runs before any click. With images, the paths are
        // uploaded under the "comments" category for this product id. Without images, message 1001
        // goes straight to the handler.
        if (imagePaths.size() != 0)
        {
            Logger.i("===", "图片上传开始时间：" + System.currentTimeMillis());
            // 发送图片
            UploadCallback uploadCallback = new UploadCallback(FCardOrderEvaluation.this);
            FileImageUpload.uploadFile(product.getProductId() + "", "comments", imagePaths,
                uploadCallback);
        }
        else
        {
            Message msg = Message.obtain();
            msg.what = 1001;
            handler.sendMessage(msg);
        }
    }

    /**
     * <b>函数介绍：图片上传失败的处理</b>
     */
    final void onUploadFailed()
    {
        // Clears the uploaded list, so a retry starts with no image URLs from the failed attempt.
        uploadedImages = "";
        if (progressDialog != null)
        {
            progressDialog.dismiss();
            progressDialog = null;
        }
        MyToast.makeText(this, "图片上传失败。请重新提交！", Toast.LENGTH_LONG).show();
    }

    /**
     * <b>函数介绍：初始化popupMenu</b>
     */
    private void initPopupWindow()
    {
        // Builds the photo popup at full width and content height. It is focusable and can be
        // dismissed by touching outside. PopupWindow needs a background drawable for outside
        // touches to take effect.
        popupWindow = new PopupWindow(this);
        View popupView = getLayoutInflater().inflate(R.layout.popup_select_user_photo, null);
        popupContent = popupView.findViewById(R.id.popup_content);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置背景
        popupWindow.setFocusable(true); // 使窗口里的控件能够获得焦点
        popupWindow.setOutsideTouchable(true); // 设置弹出窗口外,是否能够点击
        popupWindow.setContentView(popupView);

        RelativeLayout parent = popupView.findViewById(R.id.parent);
        Button bt1 = popupView.findViewById(R.id.item_popupwindows_camera);
        Button bt2 = popupView.findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = popupView.findViewById(R.id.item_popupwindows_cancel);

        // The background area and the camera, album and cancel buttons each get a listener holding
        // this activity.
        parent.setOnClickListener(new PopupDismissListener(this));

        // 拍照
        bt1.setOnClickListener(new PopupCameraListener(FCardOrderEvaluation.this));

        bt2.setOnClickListener(new PopupAlbumListener(this));

        bt3.setOnClickListener(new PopupCancelListener(FCardOrderEvaluation.this));

        // A transparent selector hides the grid's press highlight. update() starts the background
        // bitmap load before the adapter is attached.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridAdapter = new GridAdapter(FCardOrderEvaluation.this, this);
        gridAdapter.update();
        gridView.setAdapter(gridAdapter);

        gridView.setOnItemClickListener(new GridItemClickListener(FCardOrderEvaluation.this));
    }

    void loadScreenMetrics()
    {
        // Fills screenWidth and screenHeight with the default display's pixel size.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        // 获取屏幕宽度
        screenWidth = dm.widthPixels;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // Request code 1 comes from photo(). A photo is added only while fewer than PublicWay.num
        // images are selected. With 4 selected a fifth is added; with 5 it is ignored. The "data"
        // extra holds the camera's bitmap. It is saved under a millisecond timestamp name, and the
        // saved path is stored with it.
        switch (requestCode)
        {
        case 1:
            if (Bimp.tempSelectBitmap.size() < PublicWay.num && resultCode == RESULT_OK)
            {
                String fileName = String.valueOf(System.currentTimeMillis());
                Bitmap bm = (Bitmap)intent.getExtras().get("data");
                String savePath = FileUtils.saveBitmap(bm, fileName);
                ImageItem takePhoto = new ImageItem();
                takePhoto.setBitmap(bm);
                takePhoto.setImagePath(savePath);
                Bimp.tempSelectBitmap.add(takePhoto);
            }
            break;

        default:
            break;
        }
    }

    /**
     * 拍照
     */
    public void photo()
    {
        // Opens the system camera with request code 1. The result arrives in onActivityResult.
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(openCameraIntent, 1);
    }

    @Override
    public void onBackPressed()
    {
        // Resets the static selection when the back key is pressed, so the next screen that uses
        // Bimp starts empty.
        Bimp.tempSelectBitmap.clear();// 清空选择的图片
        Bimp.max = 0;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Order matters here. PublicWay limits and the placeholder bitmap are set before the grid
        // is built. Views are injected before initPopupWindow uses gridView. The product is read
        // before fillProductInfo uses it.
        super.onCreate(savedInstanceState);
        GlobalActivity.putActivity(this);
        Res.init(this);
        // Caps the selection at 5 photos. getCount and onActivityResult both check against this
        // value.
        PublicWay.num = 5;// 上传的照片的个数
        PublicWay.fromType = 1;// 从哪个流程过来
        PublicWay.bimap = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_addpic_unfocused);// 照相的背景图片
        rootView = getLayoutInflater().inflate(R.layout.activity_evaluation_order, null);
        setContentView(rootView);
        ViewUtils.inject(FCardOrderEvaluation.this); // 注入view和事件
        hiddenRightText.setVisibility(View.GONE);
        titleText.setText(R.string.evaluate);
        initPopupWindow();
        initData();
        initRating();
        readProductFromIntent();
        fillProductInfo();
    }

    @Override
    protected void onDestroy()
    {
        // 清除缓存和释放图片
        Utils.deleteTempPic();
        // Releases bitmaps after the temporary compressed files are deleted, and before the
        // superclass teardown runs.
        Utils.recycleBimtmap();
        super.onDestroy();
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        // Reloads the grid when the user comes back from the camera or album, so new selections
        // appear.
        gridAdapter.update();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Compression runs on every resume, replacing imagePaths. Each size is logged in megabytes
        // (bytes / 1048576). For example, 524288 bytes logs as "0.50M".
        Logger.i("===", "压缩开始时间：" + System.currentTimeMillis());
        // 图片压缩
        imagePaths = Utils.compressPic();

        // 压缩后查看图片大小
        for (int i = 0; i < imagePaths.size(); i++)
        {
            File f = new File(imagePaths.get(i));
            double fileSize = f.length();
            DecimalFormat df = new DecimalFormat("0.00");
            Logger.i("===",
                "压缩后----->第" + (i + 1) + "张图片大小------>" + df.format(fileSize / 1048576.0) + "M");
        }
        Logger.i("===", "压缩结束时间：" + System.currentTimeMillis());

    }

    /**
     * Grid of the selected photos plus a trailing "add" cell. It reads the static Bimp selection
     * and its owning activity's imagePaths and screenWidth.
     */
    @SuppressLint("HandlerLeak")
    public static class GridAdapter extends BaseAdapter
    {
        private LayoutInflater inflater; // 视图容器
        
        private int selectedPosition = -1;// 选中的位置
        
        private boolean shape;
        
        final FCardOrderEvaluation evaluation;
        
        public boolean isShape()
        {
            return shape;
        }
        
        /**
         * Message 1 refreshes the grid. A Handler made with no looper argument uses the creating
         * thread's looper, which is the main thread when the adapter is built in onCreate.
         */
        Handler handler = new Handler()
        {
            public void handleMessage(android.os.Message msg)
            {
                switch (msg.what)
                {
                    case 1:
                        notifyDataSetChanged();
                        break;
                }
            }
        };
        
        /**
         * Starts a background load. The grid is redrawn later, when the handler receives message
         * 1.
         */
        public void update()
        {
            loading();
        }
        
        public GridAdapter(FCardOrderEvaluation evaluation, Context context)
        {
            this.evaluation = evaluation;
            inflater = LayoutInflater.from(context);
        }
        
        /**
         * Shows one extra cell for adding until the limit is reached. With 2 selected there are 3
         * cells; with 5 selected there are exactly 5.
         */
        public int getCount()
        {
            if (Bimp.tempSelectBitmap.size() == PublicWay.num)
            {
                return PublicWay.num;
            }
            return (Bimp.tempSelectBitmap.size() + 1);
        }
        
        /**
         * Items carry no data. Clicks are handled by position alone.
         */
        public Object getItem(int arg0)
        {
            return null;
        }
        
        public long getItemId(int arg0)
        {
            return 0;
        }
        
        public void setSelectedPosition(int position)
        {
            selectedPosition = position;
        }
        
        public int getSelectedPosition()
        {
            return selectedPosition;
        }
        
        public void setShape(boolean shape)
        {
            this.shape = shape;
        }
        
        /**
         * Recycled views keep their ViewHolder in the tag. Cells are square, with a side of
         * (screenWidth − 60dp in px) / 3. For example, width 1080 at density 3 gives (1080 − 180)
         * / 3 = 300px.
         */
        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewHolder holder = null;
            if (convertView == null)
            {
                
                convertView =
                    inflater.inflate(R.layout.item_published_grida, parent,
                        false);
                holder = new ViewHolder(this);
                holder.image = convertView.findViewById(R.id.item_grida_image);
                holder.close = convertView.findViewById(R.id.image_close);
                
                ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
                layoutParams.height =
                    (evaluation.screenWidth - DensityUtil.dip2px(evaluation, 60.0F)) / 3;
                layoutParams.width = layoutParams.height;
                holder.image.setLayoutParams(layoutParams);
                convertView.setTag(holder);
            }
            else
            {
                holder = (ViewHolder)convertView.getTag();
            }
            
            // The cell at index size() is the add cell: it has no close icon and shows the default
            // picture. Other cells load a small bitmap from imagePaths, which must hold at least
            // as many entries as Bimp.tempSelectBitmap.
            if (position == Bimp.tempSelectBitmap.size())
            {
                holder.close.setVisibility(View.GONE);
                holder.image.setImageBitmap(BitmapFactory.decodeResource(
                    evaluation.getResources(), R.drawable.icon_addpic_unfocused));
                
                if (position == PublicWay.num)
                {
                    holder.image.setVisibility(View.GONE);
                }
            }
            else
            {
                holder.image.setImageBitmap(Utils.getSmallBitmap(evaluation.imagePaths.get(position)));
                holder.close.setVisibility(View.VISIBLE);
            }
            
            return convertView;
        }
        
        /**
         * Each call starts a new thread running LoadBitmapTask for this adapter.
         */
        public void loading()
        {
            new Thread(new LoadBitmapTask(this)).start();
        }

        /**
         * Caches a cell's image and close views, so getView does not have to look them up again.
         */
        public static class ViewHolder {
            final GridAdapter gridAdapter;

            public ImageView image;

            public ImageView close;

            public ViewHolder(
                    GridAdapter gridAdapter) {
                this.gridAdapter = gridAdapter;
            }
        }
    }
}
