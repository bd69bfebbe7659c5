/*
 * A search screen that keeps a short list of recent query strings between visits. The list is
 * written with Java object serialization, Base64-encoded and stored under the "history" key of the
 * "history_config" preferences. loadHistory decodes it into the static searchHistory list and
 * binds it to the list view, both on create and on every resume. Submitting a query adds it to the
 * front of the list if it is new, and then openSearchResult saves the list, empties the in-memory
 * copy and opens FuCardShopSearchListing. Item clicks and the clear-history buttons are handled by
 * listener classes that are given this activity.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.adapter.FCardSearchAdapter;
import cn.bradafen.mall.utils.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

public class FCardStoreSearch extends BaseActivity implements View.OnClickListener {
    private RelativeLayout backLayout;
    private EditText searchEdit;
    private TextView searchButton;

    // history
    TextView emptyHistoryView;
    LinearLayout historyLayout;
    ListView historyList;
    SharedPreferences historyPrefs;
    /**
     * Static, so it is shared by every instance of this activity. onCreate assigns a fresh empty
     * list and loadHistory may replace it with the decoded one.
     */
    static ArrayList<String> searchHistory;
    private FCardSearchAdapter historyAdapter;

    /**
     * The raw encoded string last read from preferences. It is reset to "" once openSearchResult
     * has saved the list.
     */
    private String historyJson = "";


    private void initViews() {
        backLayout = findViewById(R.id.back);
        searchEdit = findViewById(R.id.search_content);
        searchButton = findViewById(R.id.search_btn);
        backLayout.setOnClickListener(FCardStoreSearch.this);
        searchButton.setOnClickListener(this);
        searchEdit.setHint("请输入搜索内容");

        emptyHistoryView = findViewById(R.id.empty_history);
        emptyHistoryView.setVisibility(View.VISIBLE);
        historyLayout = findViewById(R.id.history_view);
        historyLayout.setVisibility(View.GONE);

        historyList = findViewById(R.id.history_list);
        // The footer is added before loadHistory calls setAdapter, because older platform versions
        // only accept footers added before the adapter is set.
        View footerView = View.inflate(this, R.layout.search_footer, null);
        historyList.addFooterView(footerView);
        historyList.setOnItemClickListener(new SearchItemClickListener(this));
    }


    /**
     * Produces the stored form of the list: serialize into an in-memory buffer, then Base64 with
     * DEFAULT flags. Every element must be serializable, which holds for the String entries used
     * here.
     */
    public String SceneList2String(List list) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(list);
        String productBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        oos.close();
        return productBase64;
    }


    /**
     * Reverses SceneList2String: Base64-decode, then read back a single object and cast it to a
     * raw List. A string that was not produced by SceneList2String surfaces as one of the declared
     * exceptions.
     */
    public List String2SceneList(String sceneListString)
            throws IOException, ClassNotFoundException {
        byte[] mobileBytes = Base64.decode(sceneListString.getBytes(),
                Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
        ObjectInputStream ois = new ObjectInputStream(bais);
        List mobileScreen = (List) ois.readObject();
        ois.close();
        return mobileScreen;
    }


    @Override
    public void onClick(View v) {
        int btnID = v.getId();
        switch (btnID) {
            case R.id.back:
                finish();
                Utils.overridePendingTransitionPro(this);
                break;


            case R.id.search_btn:
                String search_content = searchEdit.getText().toString().trim();
                // A blank or whitespace-only query does nothing. A query already in the list is
                // not moved, but it still opens the result screen.
                if (!TextUtils.isEmpty(search_content) && null != searchHistory) {
                    if (searchHistory.size() > 0) {
                        if (!searchHistory.contains(search_content)) {
                            // New entries go in at index 0, so index 9 is the oldest. For example,
                            // with ten entries "a".."j" where "a" is newest, the query "k" drops
                            // "j" and the list becomes "k","a".."i".
                            if (searchHistory.size() == 10) {
                                searchHistory.remove(9);
                            }
                            searchHistory.add(0, search_content);
                        }
                    } else {
                        searchHistory.add(0, search_content);
                    }
                    openSearchResult(search_content, search_content);

                }


                break;

            default:
                break;
        }
    }

    private Intent searchIntent;

    /**
     * Hides the keyboard using the focused view's window token, then saves and clears the history
     * before navigating. onResume reloads it from preferences when the user comes back.
     */
    final void openSearchResult(String search_content, String searchHistoryStr) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

        String searchHistoryJson = null;
        try {
            searchHistoryJson = SceneList2String(searchHistory);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // commit writes synchronously. This must happen before the clear below, otherwise an empty
        // list would be what gets saved.
        historyPrefs.edit().putString("history", searchHistoryJson).commit();
        historyJson = "";
        searchHistory.clear();

        searchIntent = new Intent(FCardStoreSearch.this, FuCardShopSearchListing.class);
        // The query is sent both as the product id and as the title; onClick passes the same
        // string for both.
        searchIntent.putExtra("ProductID", search_content);
        searchIntent.putExtra("Title", searchHistoryStr);
        startActivity(searchIntent);
        Utils.overridePendingTransitionNext(this);
    }


    /**
     * The custom layout is set on the window only after show(), because AlertDialog installs its
     * own content when it is first shown.
     */
    final void showClearHistoryDialog() {
        final AlertDialog mDialog = new AlertDialog.Builder(this).create();
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.one_button_view);
        TextView mTitle = window.findViewById(R.id.dialog_title);
        mTitle.setText("确定清空搜索历史？");
        final TextView leftBtn = window.findViewById(R.id.left_btn);
        final TextView rightBtn = window.findViewById(R.id.right_btn);
        leftBtn.setText("取消");
        rightBtn.setText("确定");
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.alpha = 1.0f; // 透明度
        lp.dimAmount = 0.5f; // 黑暗度
        mDialog.getWindow().setAttributes(lp);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);

        leftBtn.setOnClickListener(new HistoryClearCancelListener(this, mDialog));
        rightBtn.setOnClickListener(new HistoryClearConfirmListener(this, mDialog));
    }

    /**
     * An empty stored string shows the empty-history view. Otherwise the string is decoded, and a
     * new adapter is built over the result on every call.
     */
    private void loadHistory() {
        historyJson = historyPrefs.getString("history", "");
        if (TextUtils.isEmpty(historyJson)) {
            historyLayout.setVisibility(View.GONE);
            emptyHistoryView.setVisibility(View.VISIBLE);
        } else {
            emptyHistoryView.setVisibility(View.GONE);
            historyLayout.setVisibility(View.VISIBLE);
            searchHistory.clear();
            try {
                // This replaces the list object rather than filling it. If decoding throws,
                // searchHistory stays as the empty list cleared just above.
                searchHistory = (ArrayList<String>) this.String2SceneList(historyJson);
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            historyAdapter = null;
            historyAdapter = new FCardSearchAdapter(this, searchHistory);
            historyList.setAdapter(historyAdapter);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalActivity.putActivity(this);
        setContentView(R.layout.search_view);

        // The preferences and the list must exist before initViews and loadHistory run, since
        // loadHistory uses both.
        historyPrefs = getSharedPreferences("history_config", MODE_PRIVATE);
        searchHistory = new ArrayList<String>();
        initViews();
        loadHistory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the first press of back (repeat count 0) is consumed: it closes the screen with the
     * exit animation. Every other key returns false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            finish();
            Utils.overridePendingTransitionPro(this);
            return true;
        }
        return false;
    }

    /**
     * Reloads the history because openSearchResult empties the in-memory list before leaving. On
     * first start the history therefore loads twice, once here and once in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        searchEdit.setHint("请输入搜索内容");
        loadHistory();
    }

}
