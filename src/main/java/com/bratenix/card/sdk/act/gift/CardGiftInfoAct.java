/*
 * Builds the screen where a user gives an electronic card to someone else: it collects a cover
 * picture, a greeting of at most 30 characters and a background song, then sends the gift request.
 * The card arrives as the serializable extra "selectFuka", and the three choices are held in
 * greetPicUrl, blessings and greetMusicUrl. The preview and send buttons check these three in the
 * same order before acting. Pictures come from the ISNav picker or camera, are compressed and
 * uploaded, and the returned URL becomes greetPicUrl. After a successful request the sharing text
 * goes to the configured giftCardListener, and a later call to the static WxChatCallback shows the
 * success dialog, whose button opens the gift record list.
 */
package com.bratenix.card.sdk.act.gift;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.guoqi.actionsheet.ActionSheet;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.CardWebviewAct;
import com.bratenix.card.sdk.adapter.MusicAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.GiftPreview;
import com.bratenix.card.sdk.entity.ProtrolEntity;
import com.bratenix.card.sdk.entity.req.ConfirmTheGiftCardReq;
import com.bratenix.card.sdk.entity.rsp.ConfirmTheGiftCardRsp;
import com.bratenix.card.sdk.entity.rsp.NewFuKa;
import com.bratenix.card.sdk.entity.rsp.UploadImgRsp;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.card.sdk.utils.CardConstant;
import com.bratenix.card.sdk.utils.CardPermissionUtils;
import com.bratenix.card.sdk.utils.IpAddress;
import com.bratenix.card.sdk.view.dialog.PermissionsTipDialog;
import com.bratenix.card.sdk.view.dialog.ZengsongSuccessDialog;
import com.bratenix.core.dfp.DeviceUtil;
import com.bratenix.core.utils.GlideUtils;
import com.bratenix.core.utils.compress.MCompressor;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import com.yuyh.library.imgsel.ISNav;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.wrapper.param.RxHttp;

/**
 * 电子卡赠送
 */
public class CardGiftInfoAct extends CardBaseActivity implements View.OnClickListener, ActionSheet.OnActionSheetSelected {
    /**
     * Static so code outside the activity can reach it; onCreate replaces it on every launch, so
     * it always points at the callback of the most recently created instance.
     */
    public static WxChatCallback wxChatCallback;
    /**
     * REQUEST_CAMERA_CODE and REQUEST_LIST_CODE tag the picker results read in onActivityResult;
     * REQUEST_CODE_CAMERA tags the runtime permission request made when the cover image is tapped.
     */
    private static final int REQUEST_CAMERA_CODE = 1001;
    private static final int REQUEST_LIST_CODE = 1002;
    private static final int REQUEST_CODE_CAMERA = 1003;
    /**
     * Music dialog; a new one is built each time the song button is tapped, and its sure and close
     * buttons dismiss it through this field.
     */
    Dialog mMyDialog;
    /**
     * 当前选择的背景音乐位置
     */
    public static int selectPos;
    /**
     * Null or empty while no cover is chosen; holds the fixed cover URL in fixed mode or the
     * uploaded URL in custom mode.
     */
    String greetPicUrl;
    /**
     * Set only by the music dialog's sure button, so preview and send stay blocked until a song is
     * confirmed there.
     */
    String greetMusicUrl;
    /**
     * Re-read from the greeting box and trimmed on every preview or send tap.
     */
    String blessings;
    /*
    判断是否同意协议
     */
    boolean isAgree = true;
    /**
     * Assigned only when the intent has the "selectFuka" extra; preview and send read its balance
     * and card number.
     */
    private NewFuKa selectFuka;
    private ImageView zs_money_img;
    private TextView zs_money_tv;
    private TextView zs_custom_tv;
    private TextView zs_guding_tv;
    private ImageView zs_guding_img;
    private ImageView zs_guding_img_clear;
    private CheckBox zengyu_cb;
    private TextView zengyu_protrol_tv;
    private EditText zs_zhufu_et;
    private TextView zs_zhufu_num_tv;
    private TextView zs_music_tv_chose;
    private TextView zs_preview_tv;
    private TextView zs_weichat_tv;
    private ImageView btn_return;
    private TextView tvTitle;
    private ProtrolEntity selectItem;
    /**
     * 相机权限
     */
    private final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    private final int PERMISSION_CAMERA_REQUEST_CODE = 0x01;
    /**
     * Greeting length limit in characters, matching the "/30" text of the counter.
     */
    private final int num = 30;
    private PermissionsTipDialog permissionsTipDialog;
    private MediaPlayer mediaPlayer;
    /**
     * Written by the background thread started in onCreate; stays null if that call throws or has
     * not returned by the time the gift request is built.
     */
    private String diveceFinger;
    /**
     * Created in initView; shown one second after the static callback fires, or on a handler
     * message with what == 1.
     */
    ZengsongSuccessDialog zengsongDialog;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() { //1.创建handler
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                zengsongDialog.show();
            }
        }
    };

    public static WxChatCallback getWxChatCallback() {
        return wxChatCallback;
    }

    public static void setWxChatCallback(WxChatCallback wxChatCallback) {
        CardGiftInfoAct.wxChatCallback = wxChatCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens and pans the window rather than resizing
        // it when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.card_act_gift_info);

        // The picker library draws thumbnails through this loader, so it must be set before
        // choosePic or openCamera opens a picker.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                GlideUtils.loadImage(context, path, imageView, 0, 0);
            }
        });
        initView();
        // Device info is gathered off the main thread; any exception is swallowed, leaving
        // diveceFinger null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    diveceFinger = DeviceUtil.getDevicesInfo(getApplicationContext(), "", "");
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        }).start();

        // Whoever calls onSuccess on the static callback triggers the success dialog here; its
        // button then opens the gift record list and finishes this screen.
        setWxChatCallback(new WxChatCallback() {
            @Override
            public void onSuccess() {
                // The one-second delay is posted on the main-thread handler, so the dialog shows
                // on the UI thread even if onSuccess is called from elsewhere.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        zengsongDialog.show();
                    }
                }, 1000);
            }
        });
    }

    private void choosePic() {
        // Single image (maxNum 1), no cropping and no camera tile, styled white with dark text;
        // the chosen path comes back in onActivityResult under REQUEST_LIST_CODE.
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(true)
                .rememberSelected(false)
                .btnBgColor(getResources().getColor(R.color.card_color_FFFFFF))
                .btnTextColor(getResources().getColor(R.color.card_color_333333))
                .backResId(R.drawable.card_icon_new_back)
                .isDarkStatusStyle(true)
                .statusBarColor(getResources().getColor(R.color.card_color_FFFFFF))
                .title("选择图片")
                .titleColor(getResources().getColor(R.color.card_color_333333))
                .titleBgColor(Color.parseColor("#FFFFFF"))
                .needCrop(false).needCamera(false)
                .maxNum(1)
                .build();
        ISNav.getInstance().toListActivity(this, config, REQUEST_LIST_CODE);

    }

    private void doConfirmTheGiftCard() {
        // Sender id and mobile come from the shared CardConfig; card number and face value come
        // from selectFuka.
        ConfirmTheGiftCardReq req = new ConfirmTheGiftCardReq(getRequestDeviceId(), "ConfirmTheGiftCard.Req");
        req.setGiftUserid(CardConfig.getInstance().userId);
        req.setGiftMobile(CardConfig.getInstance().mobile);
        req.setCardNo(selectFuka.getCardNo());
        req.setCardFace(selectFuka.getBalance());
        // Card type, greeting, cover and music are set only when non-empty, so blank values are
        // not put into the request.
        if (!TextUtils.isEmpty(selectFuka.getCardType())) {
            req.setCardType(selectFuka.getCardType());
        }
        if (!TextUtils.isEmpty(blessings)) {
            req.setBlessings(blessings);
        }
        if (!TextUtils.isEmpty(greetPicUrl)) {
            req.setGreetPicUrl(greetPicUrl);
        }
        if (!TextUtils.isEmpty(greetMusicUrl)) {
            req.setGreetMusicUrl(greetMusicUrl);
        }
        req.setDeviceFinger(diveceFinger);
        // The client IP is read at send time, on the main thread.
        req.setClientIp(IpAddress.getIPAddress(this));

        // The request is serialized with gson and sent through the base class; only the success
        // path is handled here.
        doObRequest(gson.toJson(req), new PurchaseObserver<ConfirmTheGiftCardRsp>(this) {
            @Override
            public void onSuccess(ConfirmTheGiftCardRsp btb) {
                super.onSuccess(btb);
                // Builds the sharing text from the card balance, converted by
                // AmountUtils.branTOchyuan1 into the amount shown before "元".
                String text = "一张" + AmountUtils.branTOchyuan1(selectFuka.getBalance()) + "元福卡电子卡请在24小时之内领取";
                // Sharing is delegated to the host's giftCardListener together with the mini
                // program URL and image from the response; without a listener only a toast is
                // shown.
                if (CardConfig.getInstance().giftCardListener != null) {
                    CardConfig.getInstance().giftCardListener.wechat(text, btb.getMiniProgramUrl(), btb.getMiniProgramImageUrl());
                } else {
                    showToast("请设置分享回调接口");
                }
            }
        });

    }

    private void goBack() {
        mfinish();
    }

    private void initEdittext() {
        // Keeps the greeting within num characters, updates the counter and moves the cursor after
        // each edit.
        zs_zhufu_et.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Records the text as it is after the change, so afterTextChanged can measure the
                // new length.
                wordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int number = s.length();
                // The counter shows the raw length first; for 31 characters it reads "31/30" until
                // the trim below re-enters and rewrites it as "30/30".
                zs_zhufu_num_tv.setText(s.length() + "/30");
                selectionStart = zs_zhufu_et.getSelectionStart();
                selectionEnd = zs_zhufu_et.getSelectionEnd();
                // Example: with 30 characters and the cursor at the end, typing one more gives
                // selectionStart = selectionEnd = 31, so delete(30, 31) removes the new character.
                if (wordNum.length() > num) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    // Resetting the text re-enters afterTextChanged, which is what repeats the
                    // trimming; the cursor is restored to the end of the removed range, or to the
                    // end of the text if that is shorter, so typing continues where it was.
                    zs_zhufu_et.setText(s);
                    zs_zhufu_et.setSelection(Math.min(tempSelection, zs_zhufu_et.getText().length()));
                } else {
                    // Under the limit the cursor is always moved to the end, so an edit in the
                    // middle of the text leaves it at the end afterwards.
                    zs_zhufu_et.setSelection(zs_zhufu_et.getText().length());
                }
            }
        });

        // Mirrors the agreement checkbox; isAgree starts true, so sending works until the box is
        // unchecked.
        zengyu_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgree = isChecked;
            }
        });
    }

    /**
     * 播放音乐
     */
    private void initMediaPlayer(final ImageView mImg, String mUrl) {
        // 如果是第一次播放则预先加载MediaPlayer
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // A reused player is reset to the idle state before it can take a new data source.
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(mUrl);
        } catch (Exception e) {
            // If reset or setDataSource fails, the player is released and a fresh one is tried
            // once with the same URL; a second failure leaves without starting playback.
            try {
                mediaPlayer.release();
                mediaPlayer = null;
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(mUrl);
            } catch (IOException e2) {
                e2.printStackTrace();
                return;
            }
        }
        // Preparation runs in the background; the listeners below are attached on the same thread
        // before it can report back, so onPrepared is not missed.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.prepareAsync();
        // 缓冲进度更新时触发
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer arg0, int arg1) {

            }
        });
        // 准备完成后开始播放
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts only once preparation is done, and the row icon switches to the
                // stop image.
                mediaPlayer.start();
                mImg.setBackgroundResource(R.drawable.card_icon_music_stop);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The finished player is released and the field set to null, so the next song tap
                // builds a new player.
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                mImg.setBackgroundResource(R.drawable.card_icon_music_start);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false means the error is not handled, so MediaPlayer then calls the
                // completion listener, which resets the icon.
                return false;
            }

        });
    }

    private void initMusicPop(List<ProtrolEntity> protrolList) {
        View view = View.inflate(CardGiftInfoAct.this, R.layout.card_dialog_music, null);
        // The dialog stays cancelable, but outside touches are ignored and the key listener
        // swallows Back, so only the sure and close buttons dismiss it.
        mMyDialog = new Dialog(CardGiftInfoAct.this, R.style.Card_Dialog_Style);
        mMyDialog.setContentView(view);
        mMyDialog.setCancelable(true);
        mMyDialog.setCanceledOnTouchOutside(false);
        mMyDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        Window window = mMyDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.PictureDialog);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width equals the display width, so the dialog spans the screen at the bottom.
        params.width = display.getWidth() * 1;
        window.setAttributes(params);
        mMyDialog.show();

        ListView listView = view.findViewById(R.id.xinfu_dialog_listview);
        RelativeLayout sure = view.findViewById(R.id.music_pop_sure);
        RelativeLayout close = view.findViewById(R.id.music_pop_close);
        MusicAdapter adapter = new MusicAdapter(CardGiftInfoAct.this, protrolList);
        listView.setAdapter(adapter);
        // A tap plays the song of that row and marks the row selected; the choice is confirmed
        // only by the sure button.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //listview点击事件监听
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageView mImage = view.findViewById(R.id.music_image_play);
                // selectPos is static, so it outlives the dialog and even this activity instance.
                selectPos = position;
                initMediaPlayer(mImage, getProtrols().get(position).url);
                adapter.setSelectPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playback is stopped before the dialog closes so the preview song does not keep
                // playing.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) mediaPlayer.stop();
                }
                // If no row was tapped, selectPos keeps its last value; with the default 0 the
                // first entry, "祝你生日快乐", is chosen.
                selectItem = getProtrols().get(selectPos);
                greetMusicUrl = selectItem.url;
                zs_music_tv_chose.setText(selectItem.name);
                zs_music_tv_chose.setBackground(null);
                // The button turns into a blue label with a right arrow showing the chosen song's
                // name.
                zs_music_tv_chose.setTextColor(Color.parseColor("#3795FE"));
                Drawable drawableRight = getResources().getDrawable(R.drawable.card_icon_right_arrow);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                zs_music_tv_chose.setCompoundDrawables(null, null, drawableRight, null);
                if (mMyDialog != null) {
                    mMyDialog.dismiss();
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only stops playback; greetMusicUrl and the button text keep any earlier
                // choice.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) mediaPlayer.stop();
                }

                if (mMyDialog != null) {
                    mMyDialog.dismiss();
                }
            }
        });
    }

    private void initView() {
        // Binds every view and routes all their taps to onClick(View) of this activity.
        btn_return = findViewById(R.id.btn_return);
        tvTitle = findViewById(R.id.tv_title);
        zs_money_img = findViewById(R.id.zs_money_img);
        zs_money_tv = findViewById(R.id.zs_money_tv);
        zs_custom_tv = findViewById(R.id.zs_custom_tv);
        zs_guding_tv = findViewById(R.id.zs_guding_tv);
        zs_guding_img = findViewById(R.id.zs_guding_img);
        zs_guding_img_clear = findViewById(R.id.zs_guding_img_clear);
        zs_zhufu_et = findViewById(R.id.zs_zhufu_et);
        zs_zhufu_num_tv = findViewById(R.id.zs_zhufu_num_tv);
        zs_music_tv_chose = findViewById(R.id.zs_music_tv_chose);
        zs_preview_tv = findViewById(R.id.zs_preview_tv);
        zs_weichat_tv = findViewById(R.id.zs_weichat_tv);
        zengyu_protrol_tv = findViewById(R.id.zengyu_protrol_tv);
        zengyu_cb = findViewById(R.id.zengyu_cb);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("赠送");
        zengyu_protrol_tv.setOnClickListener(this);
        zs_guding_img_clear.setOnClickListener(this);
        zs_guding_tv.setOnClickListener(this);
        zs_guding_img.setOnClickListener(this);
        zs_music_tv_chose.setOnClickListener(this);
        zs_preview_tv.setOnClickListener(this);
        zs_weichat_tv.setOnClickListener(this);
        zs_custom_tv.setOnClickListener(this);
        btn_return.setOnClickListener(this);
        // The watcher is attached before the default greeting is set, so the counter starts at
        // "12/30" for that 12-character text.
        initEdittext();
        zs_zhufu_et.setText("愿你岁月静好，平安喜乐！");

        // The screen opens in custom cover mode, with the upload image clickable.
        setBtnBack(2);

        // The dialog button opens the gift record list and finishes this screen.
        zengsongDialog = ZengsongSuccessDialog.create(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zengsongDialog != null) {
                    zengsongDialog.dismiss();
                }
                openActivity(CardGiftRecordActivity.class);
                finish();
            }
        });


        if (getIntent().hasExtra("selectFuka")) {
            selectFuka = (NewFuKa) getIntent().getExtras().getSerializable("selectFuka");
            // The balance, converted by AmountUtils.branTOchyuan1, is shown in red after the card
            // label.
            zs_money_tv.setText(Html.fromHtml("电子福卡" + "<font color='#FF0000'>" + AmountUtils.branTOchyuan1(selectFuka.getBalance()) + "元</font>"));
        }

    }

    private void openCamera() {
        // The photo path returns in onActivityResult under REQUEST_CAMERA_CODE.
        ISCameraConfig config = new ISCameraConfig.Builder().build();
        ISNav.getInstance().toCameraActivity(this, config, REQUEST_CAMERA_CODE);
    }

    private void openPerMissionDialog() {
        String title = "提示";
        String msg = "请前往设置，开启相机权限，否则无法使用该功能";
        String cancel = "取消";
        String ok = "去设置";
        // The cancel button does nothing beyond what createDialog does; the other opens the app's
        // system settings page.
        createDialog(title, msg, cancel, ok,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CardPermissionUtils.toAppSetting(CardGiftInfoAct.this);
                    }
                }
        ).show();
    }

    //切换固定封面(1)与自定义封面的按钮样式
    private void setBtnBack(int i) {
        // Mode 1 is the fixed cover: the preset URL is loaded with a default image as placeholder,
        // and taps on the image are disabled so nothing can be uploaded.
        if (i == 1) {
            zs_guding_tv.setBackgroundResource(R.drawable.card_shape_bg1);
            zs_guding_tv.setTextColor(Color.parseColor("#FF2121"));
            zs_custom_tv.setBackgroundResource(R.drawable.card_shape_bg_5);
            zs_custom_tv.setTextColor(Color.parseColor("#7C7C7C"));
            zs_guding_img.setClickable(false);
            GlideUtils.loadImage(this, greetPicUrl, zs_guding_img, R.drawable.card_icon_gift_default, 0);
        } else {
            zs_custom_tv.setBackgroundResource(R.drawable.card_shape_bg1);
            zs_custom_tv.setTextColor(Color.parseColor("#FF2121"));
            zs_guding_tv.setBackgroundResource(R.drawable.card_shape_bg_5);
            zs_guding_tv.setTextColor(Color.parseColor("#7C7C7C"));
            // Any other value is custom mode: the image becomes clickable and shows the upload
            // icon until an upload finishes.
            zs_guding_img.setClickable(true);
            zs_guding_img.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.card_icon_gift_upload));
        }
    }

    private void uploadImg(String path) {
        File file;
        // The picture is compressed before upload, and the compressed file is what gets sent.
        file = MCompressor.from().fromFilePath(path).compress();
        // The form field name is the file path with every slash removed; for example
        // "/data/img/a.jpg" becomes "dataimga.jpg".
        RxHttp.postForm(CardConstant.UPLOAD_IMAGE_URL).addFile(file.getPath().replace("/", ""), file)
                .upload(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread(), new Consumer<rxhttp.wrapper.entity.Progress>() {
                    @Override
                    public void accept(rxhttp.wrapper.entity.Progress progress) throws Throwable {

                    }
                })
                .asString()//异步
                .subscribe(s -> {
                    UploadImgRsp rsp = gson.fromJson(s, UploadImgRsp.class);
                    greetPicUrl = rsp.getUrl();
                    GlideUtils.loadImage(CardGiftInfoAct.this, rsp.getUrl(), zs_guding_img, 0, 0);
                }, throwable -> { //失败回调
                    // On failure greetPicUrl keeps its earlier value.
                    showToast("上传失败,请重新上传!");
                });
    }

    /**
     * 音乐列表
     */
    public List<ProtrolEntity> getProtrols() {
        // A new list is built on each call; the adapter, the row tap handler and the sure button
        // each call it and rely on the same order, so index selectPos names the same song in all
        // three.
        List<ProtrolEntity> list = new ArrayList<>();
        list.add(new ProtrolEntity("祝你生日快乐", "http://cdn.example/cardstyle/mps/0.mp3"));
        list.add(new ProtrolEntity("背景音乐1", "http://cdn.example/cardstyle/mps/1.mp3"));
        list.add(new ProtrolEntity("背景音乐2", "http://cdn.example/cardstyle/mps/2.mp3"));
        list.add(new ProtrolEntity("背景音乐3", "http://cdn.example/cardstyle/mps/3.mp3"));
        list.add(new ProtrolEntity("背景音乐4", "http://cdn.example/cardstyle/mps/4.mp3"));
        list.add(new ProtrolEntity("背景音乐5", "http://cdn.example/cardstyle/mps/5.mp3"));
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled pickers return no OK result and leave the cover unchanged.
        if (resultCode == RESULT_OK) {
            String path = "";
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // The camera returns one path under "result"; an empty path shows a toast and
                    // stops before upload.
                    path = intent.getStringExtra("result");
                    if (TextUtils.isEmpty(path)) {
                        showToast("请重新拍照");
                        return;
                    }
                    break;
                case REQUEST_CODE_CAMERA://相机
                    break;
                case REQUEST_LIST_CODE://图片
                    // The list picker returns a list of paths under "result"; with maxNum 1 only
                    // the first is used.
                    ArrayList<String> pathList = intent.getStringArrayListExtra("result");
                    if (pathList == null || pathList.size() < 0) {
                        showToast("请重新选择");
                        return;
                    }
                    if (pathList.size() > 0) {
                        path = pathList.get(0);
                    }
                    break;
            }
            // Whatever path was found is compressed and uploaded.
            uploadImg(path);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches every tap registered in initView by view id.
        int id = v.getId();
        if (id == R.id.btn_return) {
            goBack();
        } else if (id == R.id.zs_guding_img_clear) {
            // The image is reset and greetPicUrl is cleared, so the earlier upload is not sent.
            greetPicUrl = "";
            zs_guding_img.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.card_icon_gift_upload));
        } else if (id == R.id.zs_custom_tv) {
            // Switching to custom mode clears the fixed cover URL, so a new picture must be
            // uploaded before sending.
            greetPicUrl = "";
            setBtnBack(2);
        } else if (id == R.id.zs_guding_tv) {
            // Fixed mode sets a preset cover URL at once, so the cover check passes without an
            // upload.
            greetPicUrl = "http://cdn.example/cardstyle/zengkashili.png";
            setBtnBack(1);
        } else if (id == R.id.zs_guding_img) {

            // Both camera and storage permissions are needed; if either is missing, both are
            // requested.
            if (ContextCompat.checkSelfPermission(this, PERMISSION_CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{PERMISSION_CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_CAMERA);
                    if (permissionsTipDialog == null) {
                        permissionsTipDialog = new PermissionsTipDialog(this);
                    }
                    // The tip dialog stays up until onRequestPermissionsResult dismisses it.
                    permissionsTipDialog.show();
                }
                // The sheet is not opened after a request, so the user must tap the image again
                // once permission is granted.
                return;
            }
            // The sheet reports the chosen action to onClick(int) of this activity.
            ActionSheet.showSheet(this, this, null);

        } else if (id == R.id.zs_music_tv_chose) {
            List<ProtrolEntity> protrols = getProtrols();
            initMusicPop(protrols);

        } else if (id == R.id.zs_preview_tv) {
            // Cover, greeting and music are checked in that order, and the first one missing
            // produces its toast.
            blessings = zs_zhufu_et.getText().toString().trim();
            if (TextUtils.isEmpty(greetPicUrl)) {
                showToast("请选择封面图片");
                return;
            }

            if (TextUtils.isEmpty(blessings)) {
                showToast("请输入祝福语");
                return;
            }

            if (TextUtils.isEmpty(greetMusicUrl)) {
                showToast("请选择背景音乐");
                return;
            }

            // The preview page receives card value, greeting, music and cover as one JSON extra.
            GiftPreview giftPreview = new GiftPreview();
            giftPreview.setCardFace(selectFuka.getBalance());
            giftPreview.setBlessings(blessings);
            giftPreview.setGreetMusicUrl(greetMusicUrl);
            giftPreview.setGreetPicUrl(greetPicUrl);
            String giftPreviewJson = gson.toJson(giftPreview);
            Intent intent = new Intent(CardGiftInfoAct.this, CardWebviewAct.class);
            intent.putExtra("title", "预览赠卡信息");
            intent.putExtra("url", CardConstant.FUKA_GIFT_PREVIEW);
            intent.putExtra("json", giftPreviewJson);
            startActivity(intent);

        } else if (id == R.id.zengyu_protrol_tv) {
            Intent webIntent = new Intent(CardGiftInfoAct.this, CardWebviewAct.class);
            webIntent.putExtra("title", "电子卡赠送输入文字" + "和上传图片要求");
            webIntent.putExtra("url", CardConstant.FUKA_GIFT_INFO);
            startActivity(webIntent);
        } else if (id == R.id.zs_weichat_tv) {
            // The same three checks as preview, plus the agreement checkbox, must pass before the
            // gift request is sent.
            blessings = zs_zhufu_et.getText().toString().trim();
            if (TextUtils.isEmpty(greetPicUrl)) {
                showToast("请选择封面图片");
                return;
            }

            if (TextUtils.isEmpty(blessings)) {
                showToast("请输入祝福语");
                return;
            }

            if (TextUtils.isEmpty(greetMusicUrl)) {
                showToast("请选择背景音乐");
                return;
            }
            if (isAgree) {
                doConfirmTheGiftCard();
            } else {
                showToast("请阅读并同意《电子卡赠送输入文字和上传图片要求》！");
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped and released so audio does not continue after the screen is
        // destroyed.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The hardware Back key goes through goBack, like the title bar's back button.
        if (i == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        } else {
            return super.onKeyDown(i, keyEvent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The tip dialog is dismissed whether or not the permissions were granted.
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (permissionsTipDialog != null) {
                permissionsTipDialog.dismiss();
            }
        }
    }

    @Override
    public void onClick(int type) {
        // Type 100 opens the gallery picker and 200 opens the camera; any other type is ignored.
        switch (type) {
            case 100:
                choosePic();
                break;
            case 200:
                openCamera();
                break;

        }
    }

    /**
     * Implemented in onCreate to show the success dialog; stored statically through
     * setWxChatCallback.
     */
    public interface WxChatCallback {
        void onSuccess();
    }
}
