package com.privodex.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Turns the Next button on only when every shown field holds valid input (bank card screen), or
 * the OK button once the real name and ID number look valid (real name screen).
 */
class TextChangeListener
  implements TextWatcher
{
  boolean[] enabledFlags = null;
  
  final BankCardInfo activity;
  private final ConfirmRealName confirmRealName;

  TextChangeListener(BankCardInfo acivity ,boolean[] flags)
  {
  	 this.activity = acivity;
    enabledFlags = flags;
    this.confirmRealName = null;
  }

  TextChangeListener(ConfirmRealName activity)
  {
    this.activity = null;
    this.confirmRealName = activity;
  }

  public void afterTextChanged(Editable s)
  {
  }

  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
	  if (confirmRealName != null) {
		  onRealNameChanged();
		  return;
	  }
	  // hasContent[6] is never set, and the SMS code field is not checked.
	  boolean[] hasContent = new boolean[7];
	  hasContent[0]=activity.confirm_name.getText().toString().length()>0? true:false;
			
	  hasContent[1]= activity.confirm_id_no.getText().toString().length()>0? true:false;
	  
	  // The mobile number counts only at exactly 11 characters.
	  hasContent[2]= activity.confirm_mobile.getText().toString().length() == 11? true:false;
	  
	  
	  hasContent[3]= activity.card_password.getText().toString().length()>0? true:false;
	  
	  hasContent[4]= activity.cvv2.getText().toString().length()>0? true:false;
	  
	  hasContent[5]= activity.exp_date.getText().toString().length()>0? true:false;
	  
	  
	  // enabledFlags follow sentFlags order while hasContent follows field order, hence the cross
	  // pairing (e.g. flag 5 for the name row, content 0 for the name).
	  if( !enabledFlags[0]&&(!hasContent[1]) ||
	  	!enabledFlags[2]&& (!hasContent[4]) || 
	  	!enabledFlags[3]&& (!hasContent[5]) || 
	  	!enabledFlags[4]&& (!hasContent[3]) || 
	  	!enabledFlags[5]&& (!hasContent[0]) || 
	  	!enabledFlags[6]&& (!hasContent[2])){
		  //有未隐藏的输入项内容不合法时，禁用下一步按钮
	  	activity.btnNext.setEnabled(false);  
	  }else {
	  //所有未隐藏的输入项都已填写，可正常使用
	  	activity.btnNext.setEnabled(true);
	  }
  }

  // Enables the OK button once the name has at least two Chinese characters
  // and the ID number is 18 characters long.
  private void onRealNameChanged()
  {
		int chineseChars = 0;
		// The whole name field is scanned because s may belong to either field.
		for (int i = 0; i < confirmRealName.idName.getText().toString().length(); i++) {
			// Only characters in U+4E00–U+9FA5 are counted. Other characters are allowed but add
			// nothing to the count.
			if (Character.toString(confirmRealName.idName.getText().toString()
					.charAt(i))
					.matches("^[\u4e00-\u9fa5]{1}$")) {
				chineseChars++;
			}
		}
		if (chineseChars >= 2
				&& confirmRealName.idNum.getText().toString().length() == 18) {
			confirmRealName.btnOk.setEnabled(true);
		
		} else {
			confirmRealName.btnOk.setEnabled(false);
		}
  }
}
