/*
 * Lets the user choose an invoice and returns the choice to the caller through setResult.
 * invoiceType holds the choice: -1 none, 0 no invoice, 1 personal normal invoice, 2 company normal
 * invoice, 3 VAT invoice. The type buttons set it, and the personal and company buttons refine the
 * normal invoice. Confirm checks the state, requires a title for types 1 to 3, and returns three
 * string extras with result code 2. Back from the button or the key finishes without setting a
 * result.
 */
package cn.bradafen.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyToast;

/**
 * 发票页面
 *
 */
public class FCardStoreInvoice extends BaseActivity implements View.OnClickListener{
	
	private ImageButton backButton;
	private TextView titleView;
	private TextView rightText;
	
	private Button noInvoiceButton;
	private Button normalInvoiceButton;
	private Button vatInvoiceButton;
	
	private LinearLayout typeLayout;
	private LinearLayout detailLayout;
	private Button personalButton;
	private Button companyButton;
	private EditText titleInput;
	private Button confirmButton;
	
	private Intent resultIntent;
	
	/**
	 * -1 means nothing has been chosen, and confirm rejects it with a prompt.
	 */
	int invoiceType = -1;

	private void initViews(){
		
		backButton = findViewById(R.id.top_back_btn);
		titleView = findViewById(R.id.top_title_tv);
		rightText = findViewById(R.id.top_right_text);
		
		backButton.setOnClickListener(this);
		titleView.setText("发票信息");
		rightText.setVisibility(View.GONE);
		
		noInvoiceButton = findViewById(R.id.no_invoice);
		normalInvoiceButton = findViewById(R.id.normal_invoice);
		vatInvoiceButton = findViewById(R.id.vat_invoice);
		
		noInvoiceButton.setOnClickListener(this);
		normalInvoiceButton.setOnClickListener(this);
		vatInvoiceButton.setOnClickListener(this);
		
		typeLayout = findViewById(R.id.invoice_type_layout);
		detailLayout = findViewById(R.id.invoice_detail_layout);
		personalButton = findViewById(R.id.personal_invoice);
		companyButton = findViewById(R.id.company_invoice);
		
		personalButton.setOnClickListener(this);
		companyButton.setOnClickListener(this);
		
		titleInput = findViewById(R.id.invoice_title);
		confirmButton = findViewById(R.id.confirm_btn);
		confirmButton.setOnClickListener(this);
	}
	

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		
		case R.id.top_back_btn:
			
			finish();
			Utils.overridePendingTransitionPro(FCardStoreInvoice.this);
			break;
			
		case R.id.no_invoice:
			
			invoiceType = 0;
			// Hiding typeLayout also hides the personal/company choice and the title field it
			// holds, which type 0 does not need.
			typeLayout.setVisibility(View.GONE);
			noInvoiceButton.setBackgroundResource(R.drawable.invoice_button_bg);
			normalInvoiceButton.setBackgroundResource(R.drawable.normal_invoice_bg);
			vatInvoiceButton.setBackgroundResource(R.drawable.normal_invoice_bg);
			noInvoiceButton.setTextColor(getResources().getColor(R.color.invoice_selected_text));
			normalInvoiceButton.setTextColor(getResources().getColor(R.color.theme_Gray_PPPPPP));
			vatInvoiceButton.setTextColor(getResources().getColor(R.color.theme_Gray_PPPPPP));
			
			break;
			
		case R.id.normal_invoice:
			
			// Choosing the normal invoice does not pick personal or company; the type comes from the
			// personal or company button chosen after it, or keeps a previous personal/company value.
			if (invoiceType == 0 || invoiceType == 3) {
				invoiceType = -1;
			}
			// The personal and company button highlights are left as they were. A title may
			// already be filled in if the user comes back from another type.
			typeLayout.setVisibility(View.VISIBLE);
			detailLayout.setVisibility(View.VISIBLE);
			
			noInvoiceButton.setBackgroundResource(R.drawable.normal_invoice_bg);
			normalInvoiceButton.setBackgroundResource(R.drawable.invoice_button_bg);
			vatInvoiceButton.setBackgroundResource(R.drawable.normal_invoice_bg);
			normalInvoiceButton.setTextColor(getResources().getColor(R.color.invoice_selected_text));
			noInvoiceButton.setTextColor(getResources().getColor(R.color.theme_Gray_PPPPPP));
			vatInvoiceButton.setTextColor(getResources().getColor(R.color.theme_Gray_PPPPPP));
			
			break;
			
		case R.id.vat_invoice:
			
			invoiceType = 3;
			typeLayout.setVisibility(View.VISIBLE);
			// For VAT only typeLayout is shown and detailLayout is hidden. The title is always a
			// company name, matching the fixed "公司" type returned on confirm.
			detailLayout.setVisibility(View.GONE);
			titleInput.setVisibility(View.VISIBLE);
			titleInput.setHint("请输入公司名称 ：");
			noInvoiceButton.setBackgroundResource(R.drawable.normal_invoice_bg);
			normalInvoiceButton.setBackgroundResource(R.drawable.normal_invoice_bg);
			vatInvoiceButton.setBackgroundResource(R.drawable.invoice_button_bg);
			
			vatInvoiceButton.setTextColor(getResources().getColor(R.color.invoice_selected_text));
			normalInvoiceButton.setTextColor(getResources().getColor(R.color.theme_Gray_PPPPPP));
			noInvoiceButton.setTextColor(getResources().getColor(R.color.theme_Gray_PPPPPP));
			
			break;
			
		case R.id.personal_invoice:
			
			// Personal and company only recolour their own pair of buttons; the no/normal/VAT
			// highlight stays on normal.
			invoiceType = 1;
			titleInput.setVisibility(View.VISIBLE);
			titleInput.setHint("请输入个人姓名 ：");
			personalButton.setBackgroundResource(R.drawable.invoice_button_bg);
			companyButton.setBackgroundResource(R.drawable.normal_invoice_bg);
			personalButton.setTextColor(getResources().getColor(R.color.invoice_selected_text));
			companyButton.setTextColor(getResources().getColor(R.color.theme_Gray_PPPPPP));
			break;
			
		case R.id.company_invoice:
			
			invoiceType = 2;
			titleInput.setVisibility(View.VISIBLE);
			titleInput.setHint("请输入公司名称 ：");
			companyButton.setBackgroundResource(R.drawable.invoice_button_bg);
			personalButton.setBackgroundResource(R.drawable.normal_invoice_bg);
			companyButton.setTextColor(getResources().getColor(R.color.invoice_selected_text));
			personalButton.setTextColor(getResources().getColor(R.color.theme_Gray_PPPPPP));
			
			break;
		
		case R.id.confirm_btn:
			
			resultIntent = new Intent(FCardStoreInvoice.this, FuCardShopOrder_OK.class);
			
			// The title is trimmed, so input made only of spaces counts as empty for types 1 to 3.
			String title = titleInput.getText().toString().trim();
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// The keyboard is hidden on every confirm press, including presses that validation
			// then rejects.
			imm.hideSoftInputFromWindow(titleInput.getWindowToken(), 0);
			
			// Each accepted branch fills the same three keys: Invoices (kind), Invoices_type
			// (personal or company, empty for none) and Invoices_name (title, empty for none).
			switch (invoiceType) {
			
			case 0:
				
				resultIntent.putExtra("Invoices","不要发票");
				resultIntent.putExtra("Invoices_type","");
				resultIntent.putExtra("Invoices_name","");

				break;
				
			case 1:
				
				if(TextUtils.isEmpty(title)){
					
					MyToast.makeText(FCardStoreInvoice.this, "请填写发票抬头", Toast.LENGTH_SHORT).show();
					// Returning here keeps the screen open with its state unchanged, so the user
					// can fill in the title and confirm again.
					return;
				}
				
				resultIntent.putExtra("Invoices", "普通发票");
				resultIntent.putExtra("Invoices_type","个人");
				resultIntent.putExtra("Invoices_name",titleInput.getText().toString().trim());
				
				break;
				
			case 2:
				
				if(TextUtils.isEmpty(title)){
					
					MyToast.makeText(FCardStoreInvoice.this, "请填写发票抬头", Toast.LENGTH_SHORT).show();
					return;
				}
				
				resultIntent.putExtra("Invoices", "普通发票");
				resultIntent.putExtra("Invoices_type","公司");
				resultIntent.putExtra("Invoices_name",titleInput.getText().toString().trim());
				
				break;
				
			case 3:
				
				if(TextUtils.isEmpty(title)){
					
					MyToast.makeText(FCardStoreInvoice.this, "请填写发票抬头", Toast.LENGTH_SHORT).show();
					return;
				}
				
				resultIntent.putExtra("Invoices", "增值税发票");
				resultIntent.putExtra("Invoices_type","公司");
				resultIntent.putExtra("Invoices_name",titleInput.getText().toString().trim());

				break;

			default:
				
				MyToast.makeText(FCardStoreInvoice.this, "请选择发票类型", Toast.LENGTH_SHORT).show();
				return;
			}
			
			// The "note" flag and result code 2 are set only on this accepted path. Every rejected
			// path returns earlier.
			resultIntent.putExtra("note", true);
			setResult(2, resultIntent);
			
			finish();
			Utils.overridePendingTransitionNext(FCardStoreInvoice.this);
			
			break;

		default:
			break;
		}
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		GlobalActivity.putActivity(this);
        
        this.setContentView(R.layout.fcardstore_invoice);
		
		initViews();
		
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;

        // Same as the title-bar back button: finishes without setResult, so no invoice data goes
        // back to the caller.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            Utils.overridePendingTransitionPro(FCardStoreInvoice.this);
        } else {
            flag = false;
        }

        return flag;
    }

}
