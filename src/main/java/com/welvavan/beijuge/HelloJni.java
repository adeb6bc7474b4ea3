/*
 * Builds a colored popup from up to four text segments and writes it out as a smali class. The
 * user picks a color from a list or types a hex value into 颜色. sezhi then stores the current 内容
 * text and color in the next of four slots and previews them in a Toast. shengcheng opens a path
 * dialog whose confirm handler puts the segments and colors into smali source, writes it with
 * toats.xie and copies the matching invoke-static call to the clipboard. The savedText and
 * savedColor slots and clickCount are the state these handlers share, and an export needs at least
 * one sezhi call first.
 */
package com.welvavan.beijuge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class HelloJni extends Activity {
	Button 生成, MD5;
	/**
	 * 内容 holds the text being colored, 颜色 a hex color written without '#', and 结果 status and
	 * output text. 输入 stays null until shengcheng inflates the export dialog.
	 */
	EditText 内容, 结果, 颜色, 输入;
	View toastRoot;
	/**
	 * Slots filled in order by sezhi, with savedTextN paired with savedColorN. They start empty,
	 * so an unfilled slot gives an empty font tag in both the preview and the export.
	 */
	String savedText1 = "", savedText2 = "", savedText3 = "", savedText4 = "";
	String savedColor1 = "", savedColor2 = "", savedColor3 = "", savedColor4 = "";
	/**
	 * Written only by ColorPickListener, which stores the last markup built there.
	 */
	String htmlText = "";
	/**
	 * Segments stored in the current round: 0 means none, 1 to 4 count the filled slots, and 5
	 * means the limit message was shown. At 5 sezhi takes no more input until shengcheng resets
	 * the count.
	 */
	int clickCount = 0;

	static {
		// Runs once when the class is initialized and backs the native method mm. If the library
		// cannot be found, loading throws UnsatisfiedLinkError and the activity cannot start.
		System.loadLibrary("mm");
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The views must be looked up after setContentView, because findViewById searches the main
		// layout that it inflates.
		setContentView(R.layout.main);
        生成 = findViewById(R.id.mainButton1);
        MD5 = findViewById(R.id.mainButton2);
        内容 = findViewById(R.id.mainEditText1);
        结果 = findViewById(R.id.mainEditText2);
        颜色 = findViewById(R.id.mainEditText3);
		// Nothing checks savedInstanceState, so this dialog appears on every creation, including
		// re-creation after a configuration change.
		AlertDialog.Builder beiu = new AlertDialog.Builder(HelloJni.this);
		beiu.setTitle("木子鱼提供！");  //set title
		beiu.setMessage("本软件用于生成彩色弹窗代码！\n纯绿色，无毒，无广告\n"); // add a message
		beiu.setPositiveButton("确定", null); //set listener "equal to call dialog.dismiss()"
		beiu.show(); //create & shows an alert dialog
        // The watcher listens to 颜色 but rewrites 内容, so a typed color recolors the content without
        // firing the watcher again.
        颜色.addTextChangedListener(new ColorTagWatcher());
	}
	
	/**
	* 调用弹窗
	*/
	public void shengcheng(View view){
	// clickCount is raised only by sezhi, so an export needs at least one stored segment. It is
	// reset to 0 once the dialog opens, and the next stored segment starts a new round that empties
	// slots 2 to 4.
	if(clickCount>0){
		// The dialog view is inflated fresh for each export, so 输入 always points at the field the
		// confirm handler will read.
		toastRoot = LayoutInflater.from(this).inflate(R.layout.toats,null);//将布局文件解析布局组件放上
		输入 = toastRoot.findViewById(R.id.toatsEditText1);
		AlertDialog.Builder beiu = new AlertDialog.Builder(HelloJni.this);
		beiu.setTitle("输入写出文件路径");  //set title
		beiu.setIcon(android.R.drawable.ic_dialog_info);
		beiu.setView(toastRoot);
		// The status messages append welvavan.smali directly to this text, so the preset ends in a
		// slash.
		输入.setText("/sdcard/Welvavan/");
		beiu.setPositiveButton("确定", new SmaliExportListener());
		beiu.setNegativeButton("取消", null);
		beiu.show(); //create & shows an alert dialog
		// The count is reset when the dialog opens, not on confirm. After a cancel, another export
		// needs a new sezhi call, and that call starts a new round.
		clickCount=0;
		}
	else
		Toast.makeText(this, "未选定颜色", Toast.LENGTH_LONG).show();
	}	
	/**
	 * Reads the saved slots when the button is tapped, so it exports whatever they hold at that
	 * moment.
	 */
	class SmaliExportListener implements DialogInterface.OnClickListener {
	/**
	* 写出
	*/
	public void onClick(DialogInterface dialog, int which) {
		// Each segment passes through uni.string2Unicode before it goes inside a smali
		// const-string literal. The saved colors are inserted exactly as typed.
		String text1 = uni.string2Unicode(savedText1);//第一段
		String text2 = uni.string2Unicode(savedText2);//第二段
		String text3 = uni.string2Unicode(savedText3);//第三段
		String text4 = uni.string2Unicode(savedText4);//第四段
		// This builds a static method that takes a Context. It wraps each of the four segments in
		// a font tag with its saved color, joins them in order 1 to 4, and shows the result with
		// Html.fromHtml in a Toast of duration 1. A slot not filled in this round gives an empty tag
		// and shows nothing. ".locals 12" covers v0 to v11. Any higher register used here needs
		// that count raised.
		String s = ".class public Lwww/welvavan/com;"+
		"\n"+".super Ljava/lang/Object;"+
		"\n"+".source "+"\""+"com.java"+"\""+
		"\n"+"\n"+
		"\n"+"# direct methods"+
		"\n"+".method public constructor <init>()V"+
		"\n"+"    .locals 0"+
		"\n"+"\n"+"    .prologue"+
		"\n"+"    .line 18"+
		"\n"+"    invoke-direct {p0}, Ljava/lang/Object;-><init>()V"+
		"\n"+"\n"+"    return-void"+
		"\n"+".end method"+
		"\n"+"\n"+".method public static welvavan(Landroid/content/Context;)V"+                       
		"\n"+"    .locals 12"+
		"\n"+"    .param p0, "+"\""+"d"+"\""+"    # Landroid/content/Context;"+
		"\n"+"\n"+"    .prologue"+
		"\n"+"    .line 23"+
		"\n"+"    const-string v8, "+"\""+text1+"\""+
		"\n"+"\n"+"    .line 24"+
		"\n"+"    .local v8, "+"\""+"t"+"\""+":Ljava/lang/String;"+
		"\n"+"    const-string v9, "+"\""+text2+"\""+
		"\n"+"\n"+"    .line 25"+
		"\n"+"    .local v9, "+"\""+"v"+"\""+":Ljava/lang/String;"+
		"\n"+"    const-string v2, "+"\""+text3+"\""+
		"\n"+"\n"+"    .line 26"+
		"\n"+"    .local v2, "+"\""+"c"+"\""+":Ljava/lang/String;"+
		"\n"+"    const-string v4, "+"\""+text4+"\""+
		"\n"+"\n"+"    .line 27"+
		"\n"+"    .local v4, "+"\""+"g"+"\""+":Ljava/lang/String;"+
		"\n"+"    new-instance v10, Ljava/lang/StringBuilder;"+
		"\n"+"\n"+"    const-string v11, "+"\""+"<font color='#"+savedColor1+"'>"+"\""+"\n"+"\n"+
		"    invoke-direct {v10, v11}, Ljava/lang/StringBuilder;-><init>(Ljava/lang/String;)V"+
		"\n"+"\n"+"    invoke-virtual {v10, v8}, Ljava/lang/StringBuilder;->append(Ljava/lang/String;)Ljava/lang/StringBuilder;"+
		"\n"+"\n"+"    move-result-object v10"+
		"\n"+"\n"+"    const-string v11, "+"\""+"</font>"+"\""+
		"\n"+"\n"+"    invoke-virtual {v10, v11}, Ljava/lang/StringBuilder;->append(Ljava/lang/String;)Ljava/lang/StringBuilder;"+
		"\n"+"\n"+"    move-result-object v10"+
		"\n"+"\n"+"    invoke-virtual {v10}, Ljava/lang/StringBuilder;->toString()Ljava/lang/String;"+
		"\n"+"\n"+"    move-result-object v3"+
		"\n"+"\n"+"    .line 28"+
		"\n"+"    .local v3, "+"\""+"first"+"\""+":Ljava/lang/String;"+
		"\n"+"    new-instance v10, Ljava/lang/StringBuilder;"+
		"\n"+"\n"+"    const-string v11, "+"\""+"<font color='#"+savedColor2+"'>"+"\""+"\n"+"\n"+
		"    invoke-direct {v10, v11}, Ljava/lang/StringBuilder;-><init>(Ljava/lang/String;)V"+
		"\n"+"\n"+"    invoke-virtual {v10, v9}, Ljava/lang/StringBuilder;->append(Ljava/lang/String;)Ljava/lang/StringBuilder;"+
		"\n"+"\n"+"    move-result-object v10"+
		"\n"+"\n"+"    const-string v11, "+"\""+"</font>"+"\""+
		"\n"+"\n"+"    invoke-virtual {v10, v11}, Ljava/lang/StringBuilder;->append(Ljava/lang/String;)Ljava/lang/StringBuilder;"+
		"\n"+"\n"+"    move-result-object v10"+
		"\n"+"\n"+"    invoke-virtual {v10}, Ljava/lang/StringBuilder;->toString()Ljava/lang/String;"+
		"\n"+"\n"+"    move-result-object v7"+
		"\n"+"\n"+"    .line 29"+
		"\n"+"    .local v7, "+"\""+"rst"+"\""+":Ljava/lang/String;"+
		"\n"+"    new-instance v10, Ljava/lang/StringBuilder;"+
		"\n"+"\n"+"    const-string v11, "+"\""+"<font color='#"+savedColor3+"'>"+"\""+"\n"+"\n"+
		"    invoke-direct {v10, v11}, Ljava/lang/StringBuilder;-><init>(Ljava/lang/String;)V"+
		"\n"+"\n"+"    invoke-virtual {v10, v2}, Ljava/lang/StringBuilder;->append(Ljava/lang/String;)Ljava/lang/StringBuilder;"+
		"\n"+"\n"+"    move-result-object v10"+
		"\n"+"\n"+"    const-string v11, "+"\""+"</font>"+"\""+
		"\n"+"\n"+"    invoke-virtual {v10, v11}, Ljava/lang/StringBuilder;->append(Ljava/lang/String;)Ljava/lang/StringBuilder;"+
		"\n"+"\n"+"    move-result-object v10"+
		"\n"+"\n"+"    invoke-virtual {v10}, Ljava/lang/StringBuilder;->toString()Ljava/lang/String;"+
		"\n"+"\n"+"    move-result-object v6"+
		"\n"+"\n"+"    .line 30"+
		"\n"+"    .local v6, "+"\""+"next"+"\""+":Ljava/lang/String;"+
		"\n"+"    new-instance v10, Ljava/lang/StringBuilder;"+
		"\n"+"\n"+"    const-string v11, "+"\""+"<font color='#"+savedColor4+"'>"+"\""+"\n"+"\n"+
		"    invoke-direct {v10, v11}, Ljava/lang/StringBuilder;-><init>(Ljava/lang/String;)V"+
		"\n"+"\n"+"    invoke-virtual {v10, v4}, Ljava/lang/StringBuilder;->append(Ljava/lang/String;)Ljava/lang/StringBuilder;"+
		"\n"+"\n"+"    move-result-object v10"+
		"\n"+"\n"+"    const-string v11, "+"\""+"</font>"+"\""+
		"\n"+"\n"+"    invoke-virtual {v10, v11}, Ljava/lang/StringBuilder;->append(Ljava/lang/String;)Ljava/lang/StringBuilder;"+
		"\n"+"\n"+"    move-result-object v10"+
		"\n"+"\n"+"    invoke-virtual {v10}, Ljava/lang/StringBuilder;->toString()Ljava/lang/String;"+
		"\n"+"\n"+"    move-result-object v0"+
		"\n"+"\n"+"    .line 31"+
		"\n"+"    .local v0, "+"\""+"SS"+"\""+":Ljava/lang/String;"+
		"\n"+"    new-instance v10, Ljava/lang/StringBuilder;"+
		"\n"+"\n"+"    invoke-static {v3}, Ljava/lang/String;->valueOf(Ljava/lang/Object;)Ljava/lang/String;"+
		"\n"+"\n"+"    move-result-object v11"+
		"\n"+"\n"+"    invoke-direct {v10, v11}, Ljava/lang/StringBuilder;-><init>(Ljava/lang/String;)V"+
		"\n"+"\n"+"    invoke-virtual {v10, v7}, Ljava/lang/StringBuilder;->append(Ljava/lang/String;)Ljava/lang/StringBuilder;"+
		"\n"+"\n"+"    move-result-object v10"+
		"\n"+"\n"+"    invoke-virtual {v10, v6}, Ljava/lang/StringBuilder;->append(Ljava/lang/String;)Ljava/lang/StringBuilder;"+
		"\n"+"\n"+"    move-result-object v10"+
		"\n"+"\n"+"    invoke-virtual {v10, v0}, Ljava/lang/StringBuilder;->append(Ljava/lang/String;)Ljava/lang/StringBuilder;"+
		"\n"+"\n"+"    move-result-object v10"+
		"\n"+"\n"+"    invoke-virtual {v10}, Ljava/lang/StringBuilder;->toString()Ljava/lang/String;"+
		"\n"+"\n"+"    move-result-object v1"+
		"\n"+"\n"+"    .line 32"+
		"\n"+"    .local v1, "+"\""+"WW"+"\""+":Ljava/lang/String;"+
		"\n"+"    invoke-static {v1}, Landroid/text/Html;->fromHtml(Ljava/lang/String;)Landroid/text/Spanned;"+
		"\n"+"\n"+"    move-result-object v10"+
		"\n"+"\n"+"    const/4 v11, 0x1"+
		"\n"+"\n"+"    invoke-static {p0, v10, v11}, Landroid/widget/Toast;->makeText(Landroid/content/Context;Ljava/lang/CharSequence;I)Landroid/widget/Toast;"+
		"\n"+"\n"+"    move-result-object v10"+
		"\n"+"\n"+"    invoke-virtual {v10}, Landroid/widget/Toast;->show()V"+
		"\n"+"\n"+"    .line 33"+
		"\n"+"    new-instance v10, Ljava/lang/StringBuilder;"+
		"\n"+"\n"+"    invoke-static {v8}, Ljava/lang/String;->valueOf(Ljava/lang/Object;)Ljava/lang/String;"+
		"\n"+"\n"+"    move-result-object v11"+
		"\n"+"\n"+"    invoke-direct {v10, v11}, Ljava/lang/StringBuilder;-><init>(Ljava/lang/String;)V"+
		"\n"+"\n"+"    invoke-virtual {v10, v9}, Ljava/lang/StringBuilder;->append(Ljava/lang/String;)Ljava/lang/StringBuilder;"+
		"\n"+"\n"+"    move-result-object v10"+
		"\n"+"\n"+"    invoke-virtual {v10, v2}, Ljava/lang/StringBuilder;->append(Ljava/lang/String;)Ljava/lang/StringBuilder;"+
		"\n"+"\n"+"    move-result-object v10"+
		"\n"+"\n"+"    invoke-virtual {v10, v4}, Ljava/lang/StringBuilder;->append(Ljava/lang/String;)Ljava/lang/StringBuilder;"+
		"\n"+"\n"+"    move-result-object v10"+
		"\n"+"\n"+"    invoke-virtual {v10}, Ljava/lang/StringBuilder;->toString()Ljava/lang/String;"+
		"\n"+"\n"+"    move-result-object v5"+
		"\n"+"    "+
		"\n"+"    .line 35"+
		"\n"+"    .local v5, "+"\""+"gg"+"\""+":Ljava/lang/String;"+
		"\n"+"    return-void"+
		"\n"+".end method"+
		"\n";
		// toats.xie gets the entered path text and the smali source. A false result reports the
		// failure in 结果 and skips the clipboard step.
		if(!toats.xie(输入.getText().toString(), s)){//写出文本
			结果.setText("写出失败："+输入.getText().toString()+"welvavan.smali");
			return;
		}
		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
		// The copied call passes p0 as the Context argument, so it only fits where p0 holds a
		// Context, such as an instance method of an Activity.
		String c = "\n"+"    invoke-static {p0}, Lwww/welvavan/com;->welvavan(Landroid/content/Context;)V"+"\n";
		clipboard.setText(c);//拷贝文本
		// Reports the output path as the entered text followed by welvavan.smali, together with
		// the same call line that was copied.
		结果.setText("弹窗文件生成在手机路径："+"\n"+输入.getText().toString()+"welvavan.smali"+"\n调用代码："+"\n"+" invoke-static {p0}, Lwww/welvavan/com;->welvavan(Landroid/content/Context;)V"+" \n代码已复制"+"\n"+"先将生成的welvavan.smali文件复制到dex反编译后的文件夹内！"+"\n"+"再将调用代码添加到需要显示弹窗的onCreate方法内即可！"+"\n"+"软件由木子鱼独家制作提供！");
		}
	}
	
	/**
	* 颜色选择
	*/
	public void se(View view){	
	// show does not block, so the wrapping after the dialog uses the value 颜色 holds before the
	// user picks.
	AlertDialog.Builder beiju = new AlertDialog.Builder(HelloJni.this);
	beiju.setTitle("选择颜色");  //set title
	beiju.setIcon(android.R.drawable.ic_dialog_info);
	String[] names = new String[7];
	names[0] = "红色";
	names[1] = "蓝色";
	names[2] = "绿色";
	names[3] = "黄色";
	names[4] = "紫色";
	names[5] = "黑色";
	names[6] = "白色";
	// Item 0 is preselected, but the listener fires only on a tap, so nothing changes until an
	// item is chosen.
	beiju.setSingleChoiceItems(names, 0, new ColorPickListener()).show();
	// 内容.getText() is joined as plain text, which drops earlier color spans, so the whole content
	// takes a single color.
	String r ="<font color="+"'#"+ 颜色.getText()+"'>"+内容.getText()+"</font>";	
	内容.setText(Html.fromHtml(r));
	}//做字体颜色选择
	class ColorPickListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface dialog, int which) {
		// The picker is built with no buttons, so it is closed on the first tap.
		dialog.dismiss();
		// which is the tapped index into names. Each case writes the hex value paired with that
		// name into 颜色, which also fires ColorTagWatcher, and then wraps 内容 again. For example,
		// tapping 红色 (which 0) sets 颜色 to FB0E00 and wraps 内容 in <font color='#FB0E00'>.
		switch(which){
			case 0:
			颜色.setText("FB0E00");
			htmlText="<font color="+"'#"+颜色.getText()+"'>"+内容.getText()+"</font>";
			内容.setText(Html.fromHtml(htmlText));
			break;
			case 1:
			颜色.setText("1400FB");
			htmlText="<font color="+"'#"+颜色.getText()+"'>"+内容.getText()+"</font>";
			内容.setText(Html.fromHtml(htmlText));
			break;
			case 2:
			颜色.setText("00FB32");
			htmlText="<font color="+"'#"+颜色.getText()+"'>"+内容.getText()+"</font>";
			内容.setText(Html.fromHtml(htmlText));
			break;
			case 3:
			颜色.setText("E6FB00");
			htmlText="<font color="+"'#"+颜色.getText()+"'>"+内容.getText()+"</font>";
			内容.setText(Html.fromHtml(htmlText));
			break;
			case 4:
			颜色.setText("F801EA");
			htmlText="<font color="+"'#"+颜色.getText()+"'>"+内容.getText()+"</font>";
			内容.setText(Html.fromHtml(htmlText));
			break;
			case 5:
			颜色.setText("000000");
			htmlText="<font color="+"'#"+颜色.getText()+"'>"+内容.getText()+"</font>";
			内容.setText(Html.fromHtml(htmlText));
			break;
			case 6:
			颜色.setText("FFFFFF");
			htmlText="<font color="+"'#"+颜色.getText()+"'>"+内容.getText()+"</font>";
			内容.setText(Html.fromHtml(htmlText));
			break;
			}			 
			}//将选中的字符做颜色上色
	}

	/**
	* 字符Unicode转码
	*/
	public void md(View view){	
		// Shows the converted form of 内容 in 结果 and leaves every saved slot unchanged.
		结果.setText(uni.string2Unicode(内容.getText().toString())); 
		}
	public void qianmi(View view){
		// Passes this activity and the plain text of 内容 to stre.strtt, then shows the returned
		// string in 结果.
		结果.setText(stre.strtt(this, 内容.getText().toString()));
		}
	public void sezhi(View view){	
		// Recolors 内容 with the current 颜色 before saving. The slot receives plain text from
		// toString, while the field shows the colored version.
		String r ="<font color="+"'#"+ 颜色.getText()+"'>"+内容.getText()+"</font>";	
		内容.setText(Html.fromHtml(r));
		// Trace: calls one to four fill slots 1 to 4. The fifth call raises clickCount to 5 and
		// reaches the default branch. From the sixth call on, the else branch runs until
		// shengcheng resets the count.
		if(clickCount<5) {//最多选中四个字符做颜色设定
			clickCount=clickCount+1;
			switch (clickCount)
			{
				case 1:
					savedText1 = 内容.getText().toString();
					savedColor1 = 颜色.getText().toString();
					savedText2 = savedText3 = savedText4 = "";//新一轮，清空上一轮的第二到四段
					savedColor2 = savedColor3 = savedColor4 = "";
					// Case 1 replaces 结果 while cases 2 to 4 append to it, so 结果 lists only the
					// current round.
					结果.setText("内容1：颜色值为"+颜色.getText().toString()+"\n");
					break;
				case 2:
					savedText2 = 内容.getText().toString();
					savedColor2 = 颜色.getText().toString();
					结果.setText(结果.getText().toString() + "内容2：颜色值为" + 颜色.getText().toString() + "\n");
					break;
				case 3:
					savedText3 = 内容.getText().toString();
					savedColor3 = 颜色.getText().toString();
					结果.setText(结果.getText().toString() + "内容3：颜色值为" + 颜色.getText().toString() + "\n");
					break;
				case 4:
					savedText4 = 内容.getText().toString();
					savedColor4 = 颜色.getText().toString();
					结果.setText(结果.getText().toString() + "内容4：颜色值为" + 颜色.getText().toString() + "\n");
					break;
				default:
					结果.setText(结果.getText().toString() + "设置到达上限");
					break;
			}						
			// The preview matches what the exported method builds: four font tags joined in slot
			// order, where empty slots add nothing visible.
			String r1 ="<font color="+"'#"+ savedColor1+"'>"+savedText1+"</font>";	
			String r2 ="<font color="+"'#"+ savedColor2+"'>"+savedText2+"</font>";
			String r3 ="<font color="+"'#"+ savedColor3+"'>"+savedText3+"</font>";
			String r4 ="<font color="+"'#"+ savedColor4+"'>"+savedText4+"</font>";
			String preview=r1+r2+r3+r4;	
			Toast.makeText(HelloJni.this, Html.fromHtml(preview), Toast.LENGTH_LONG).show(); 
		}
		else 结果.setText("内容已设置完成，请生成弹窗代码！"); //到达选字最大值提醒
	}
	/**
	 * Only onTextChanged acts. It rewraps 内容 on every edit of 颜色, so each intermediate value typed
	 * in is applied as it stands.
	 */
	class ColorTagWatcher implements TextWatcher {
		public void onTextChanged(CharSequence s, int start, int before, int count) {
            String r ="<font color="+"'#"+ 颜色.getText()+"'>"+内容.getText()+"</font>";	
			内容.setText(Html.fromHtml(r));
        }
		public void afterTextChanged(Editable s) {
        }
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    }
	
	/**
	* 调用JNI
	*/
    public native String mm();

}
