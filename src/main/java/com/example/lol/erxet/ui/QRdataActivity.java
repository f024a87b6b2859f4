/*
 * Shows a receipt read from the JSON string that PageThree.Companion.getEbarimt() returns, and
 * prints it on a Bluetooth ESC/POS printer by drawing its on-screen views into bitmaps. onCreate
 * restores the saved paper width and sets up a 60 mm printer object whose callbacks drive the
 * state and message views. It then fills the text views, the stock list and a QR bitmap from the
 * "ebarimt" object. printTicket builds one formatted-text string in sum through string_add and
 * string_add2. It reuses the stockgroup and group_bold views by rewriting their text before each
 * capture, then sends the string to the first paired printer.
 */
package com.example.lol.erxet.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;
import com.dantsu.escposprinter.textparser.PrinterTextParserImg;
import com.example.lol.erxet.R;
import com.example.lol.erxet.TabbedActivity;
import com.example.lol.erxet.connection.DataManager;
import com.example.lol.erxet.model.Stock;
import com.example.lol.erxet.printer.StockAdapter;
import com.leerybit.escpos.DeviceCallbacks;
import com.leerybit.escpos.PosPrinter;
import com.leerybit.escpos.PosPrinter60mm;
import com.leerybit.escpos.PosPrinter80mm;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import net.glxn.qrgen.android.QRCode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QRdataActivity extends AppCompatActivity {
    @BindView(R.id.qrcode)ImageView qrcode;
    @BindView(R.id.merchant)TextView merchant;
    @BindView(R.id.ddtd)TextView ddtd;
    @BindView(R.id.nomer)TextView nomer;
    @BindView(R.id.ognoo)TextView ognoo;
    @BindView(R.id.kass)TextView kass;
    @BindView(R.id.signature)TextView signature;
    @BindView(R.id.paymentType)TextView paymentType;
    @BindView(com.obrenia.erxet.R.id.container)ViewGroup container;
    @BindView(R.id.test)ImageView test;
    @BindView(R.id.listview)RecyclerView listView;
    @BindView(R.id.viewgroupmaa)ViewGroup viewgroupmaa;
    @BindView(R.id.sugalaa)TextView sugalaa;
    @BindView(R.id.name)TextView name;
    @BindView(R.id.niit)TextView niit;
    @BindView(R.id.noet)TextView noet;
    @BindView(R.id.too)TextView too;
    @BindView(R.id.unitprice)TextView unitprice;
    @BindView(R.id.thank)TextView thank;
    @BindView(R.id.company)TextView company;
    @BindView(R.id.bold_)TextView bold_;
    @BindView(R.id.normal_)TextView normal_;

    @BindView(R.id.stockgroup)ViewGroup stockgroup;
    @BindView(R.id.headers)ViewGroup headers;
    @BindView(R.id.group_bold)ViewGroup group_bold;
    @BindView(R.id.dashed_line)View dashed_line;

    /**
     * Filled in onCreate from the "stocks" array; both the list adapter and printTicket read it.
     */
    ArrayList<Stock> stocks=new ArrayList<>();

    /**
     * Static, so the value outlives this activity. finishit sets it to false before going back to
     * TabbedActivity.
     */
    static boolean clear=true;
    /**
     * Stays null when the second parse fails before reaching "qrData"; then no QR bitmap is shown
     * and no QR code is printed.
     */
    String qrData = null;
    private Bitmap my_bar_code;

    @BindView(R.id.tv_state)
    TextView stateView;
    @BindView(R.id.tv_message)
    TextView messageView;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.btnPrinterSize)
    Button btnPrinterSize;
    private DataManager dataManager;
    /**
     * Holds only 60 or 80; printTicket reads it to pick the paper geometry, and togglePrinterSize
     * saves it under "printersize".
     */
    private int printerSize = 60;

    /**
     * Used only for the connect and disconnect button and its status callbacks; printing goes
     * through a separate EscPosPrinter made in printTicket.
     */
    PosPrinter60mm printer;
    PosPrinter80mm printer80;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrdata);
        ButterKnife.bind(this);

        dataManager=new DataManager(this);
        // A stored -1 or 60 both select 60 mm; any other stored value, for example 80, selects 80
        // mm.
        if(dataManager.getDataI("printersize")==-1){//60
            btnPrinterSize.setText("printer size="+60);
            printerSize=60;
        }else if(dataManager.getDataI("printersize")==60){
            btnPrinterSize.setText("printer size="+60);
            printerSize=60;
        }else{
            btnPrinterSize.setText("printer size="+80);
            printerSize=80;
        }


        printer=new PosPrinter60mm(this);
        printer.setCharsetName("UTF-8");
        printer.setDeviceCallbacks(new DeviceCallbacks() {
            @Override
            public void onConnected() {
                btnSearch.setText(R.string.action_disconnect);
            }

            @Override
            public void onDisconnected() {
            }

            @Override
            public void onFailure() {
                Toast.makeText(QRdataActivity.this, "Connection failed", Toast.LENGTH_SHORT).show();
            }
        });

        printer.setStateChangedListener(new PosPrinter.OnStateChangedListener() {
            @Override
            public void onChanged(int btState, Message msg) {
                // Maps btState 0 to 3 onto a label and colour; any other value leaves the state
                // view unchanged.
                switch (btState) {
                    case 0:
                        setState("NONE", R.color.text);
                        break;
                    case 1:
                        setState("LISTENING", R.color.amber);
                        break;
                    case 2:
                        setState("CONNECTING", R.color.blue);
                        break;
                    case 3:
                        setState("CONNECTED", R.color.green);
                        break;
                }

                // msg.arg2 picks the message text, and for READ and WRITE the number in msg.what
                // is appended, e.g. "READ (4)".
                switch (msg.arg2){
                    case 5:
                        setMessage("STATE CHANGED", R.color.text);
                        break;
                    case 6:
                        setMessage("READ (" + msg.what + ")", R.color.green);
                        break;
                    case 7:
                        setMessage("WRITE (" + msg.what + ")", R.color.green);
                        break;
                    case 8:
                        setMessage("CONNECTION LOST", R.color.red);
                        break;
                    case 9:
                        setMessage("UNABLE TO CONNECT", R.color.red);
                        break;
                }
            }
        });


        Log.d("ebarimt",PageThree.Companion.getEbarimt()+"");
        // With no receipt string, onCreate stops here, so stocks stays empty and the list gets no
        // adapter.
        if (PageThree.Companion.getEbarimt() == null){
            return;
        }
        stocks=new ArrayList<>();
        JSONObject jsonObject;
        try {
            // Any missing key in this block throws JSONException and returns at once, which also
            // skips the QR code and the list.
            jsonObject = (new JSONObject(PageThree.Companion.getEbarimt())).getJSONObject("ebarimt");
            ddtd.setText("ДДТД: "+jsonObject.getString("billId"));
            ognoo.setText("Огноо: "+jsonObject.getString("date"));

            String firstname=dataManager.getDataS("firstname");
            // firstname counts only when it is non-empty and not the literal text "null";
            // otherwise the email is shown.
            if(firstname!=null&&firstname.length()>0&&!firstname.contentEquals("null")){
                kass.setText("Касс: "+firstname);
            }else {
                String email=dataManager.getDataS("email");
                kass.setText("Касс: "+email);
            }

            JSONArray stockss= jsonObject.getJSONArray("stocks");
            for (int x = 0; x < stockss.length(); x++) {
                Stock dt=new Stock(stockss.getJSONObject(x));
                stocks.add(dt);
            }

            if(PageThree.Companion.getOrder_global().payments.size()>0){
                // Only the first payment is shown, and its type is used as an index into the
                // paytype array, so it must lie inside that array's range.
                int type=PageThree.Companion.getOrder_global().payments.get(0).type;

                String string[] = getResources().getStringArray(R.array.paytype);
                String ret=string[type];
                paymentType.setText("Төрөл: "+ret);
            }

            company.setText("Байгууллага: "+jsonObject.getString("company"));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        try {
            // Parsed again in its own try, so a missing "qrData", "merchantId" or "lottery" does
            // not undo the fields set above; keys after the first missing one stay unset.
            JSONObject jsonObject2 = (new JSONObject(PageThree.Companion.getEbarimt())).getJSONObject("ebarimt");
            Log.d("name_ebarimt",jsonObject2.toString()+"");
            qrData=jsonObject2.getString("qrData");

            merchant.setText("ТТД: "+jsonObject2.getString("merchantId"));
            sugalaa.setText("Сугалаа: "+jsonObject2.getString("lottery"));
        } catch (JSONException e) { }

        if(qrData!=null){
            QRCode qrcodeS = QRCode.from(qrData);
            // This 255x255 bitmap is for the screen only; the printed QR code is built by the
            // printer from qrData.
            my_bar_code = qrcodeS.withSize(255, 255).bitmap();
            qrcode.setImageBitmap(my_bar_code);
        }
        StockAdapter adapter = new StockAdapter(QRdataActivity.this,stocks);
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(this));
    }

    public void handleButtonClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search: {
                // Whether the button connects or disconnects depends on the printer object's
                // current state, not on the button text.
                if (printer.isConnected()) {
                    printer.disconnect();
                } else {
                    printer.connect();
                }
                break;
            }
            case R.id.btn_print_programmatically: {
                printTicket();
                break;
            }
            case R.id.btnPrinterSize: {
                togglePrinterSize();
                break;
            }
        }
    }

    /**
     * Flips between 60 and 80 and saves the choice, so the next onCreate starts with it.
     */
    private void togglePrinterSize() {
        if(printerSize==60){
            printerSize=80;
            btnPrinterSize.setText("printer size="+80);
        }else{
            printerSize=60;
            btnPrinterSize.setText("printer size="+60);
        }
        dataManager.setData("printersize",printerSize);
    }

    /**
     * Receives every formatted-text line of the receipt in order; printTicket empties it first,
     * and each image becomes a centred "[C]<img>hex</img>" line.
     */
    String sum="";
    private void string_add(EscPosPrinter printer,View view){
        // If drawing or converting the view throws, that view is left out of the receipt and
        // printing goes on.
        try {
            sum = sum + "[C]<img>" + PrinterTextParserImg.bitmapToHexadecimalString(printer, loadBitmapFromView(view)) + "</img>\n";
        }catch (Exception e){}
    }
    private void string_add2(EscPosPrinter printer,ViewGroup view){
        try{
            sum = sum + "[C]<img>" + PrinterTextParserImg.bitmapToHexadecimalString(printer, loadBitmapFromView1(view)) + "</img>\n";
        }catch (Exception e){}
    }
    private void end(){
        // Three empty left-aligned lines put space before the QR code.
        sum +="[L]\n";
        sum +="[L]\n";
        sum +="[L]\n";
    }
    private void printTicket() {
        sum="";
        // For 60 mm, 48 mm of print width and 32 characters per line are used; for 80 mm, 72 mm
        // and 48 characters, both at 203 dpi.
        float size=48f;
        int characters_rows_mm=32;
        if(printerSize==60){
            size=48f;
            characters_rows_mm=32;
        }else {
            size=72f;
            characters_rows_mm=48;
        }
        try {
            // A connection failure here or while printing shows the "Connection failed" toast.
            EscPosPrinter printer1=new EscPosPrinter(BluetoothPrintersConnections.selectFirstPaired(),203,size,characters_rows_mm);
            string_add(printer1,merchant);
            string_add(printer1,ddtd);
            string_add(printer1,company);
            string_add(printer1,ognoo);
            string_add(printer1,kass);
            string_add(printer1,paymentType);
            string_add(printer1,dashed_line);
            string_add(printer1,headers);
            string_add(printer1,dashed_line);
            int i2=0;
            Float totalVats=0f;
            Float totalAmounts=0f;
            // Each pass rewrites stockgroup's text views for one stock (numbered from 1) and then
            // captures the group, so the screen keeps the last stock's values afterwards.
            while (i2 < stocks.size()) {
                int i = i2 + 1;
                draw_stock(stocks.get(i2),i);
                string_add2(printer1,stockgroup);
                // vat and totalAmount are parsed with Float.valueOf, so a non-numeric value throws
                // NumberFormatException out of printTicket.
                totalVats+=Float.valueOf(stocks.get(i2).vat);
                totalAmounts+=Float.valueOf(stocks.get(i2).totalAmount);
                i2++;
            }
            string_add(printer1,dashed_line);

            bold_.setText("НӨАТ");
            // US grouping is used, so a total of 1234.5 prints as "1,234.5".
            normal_.setText(""+ NumberFormat.getNumberInstance(Locale.US).format(totalVats));
            string_add(printer1,group_bold);

            // group_bold is captured a second time with new text, giving a second bold line.
            bold_.setText("Бүгд үнэ");
            normal_.setText(""+NumberFormat.getNumberInstance(Locale.US).format(totalAmounts));
            string_add(printer1,group_bold);

            // The lottery line is printed only when its text is not empty.
            if(!sugalaa.getText().toString().contentEquals("")){
                string_add(printer1,sugalaa);
            }

            end();

            // The QR code is added only when qrData is present and non-empty.
            if(qrData!=null&&!qrData.isEmpty()) {
                sum += "[C]<qrcode size='20'>" + qrData + "</qrcode>\n";
            }

            string_add(printer1,signature);
            string_add(printer1,thank);
            // The whole receipt is sent in one call, then the connection is closed.
            printer1.printFormattedText(sum);
            printer1.disconnectPrinter();

            Log.d("timechange","finished");
        } catch (EscPosConnectionException e) {
            e.printStackTrace();
            Toast.makeText(this, "Connection failed", Toast.LENGTH_SHORT).show();
        } catch (EscPosBarcodeException e) {
            e.printStackTrace();
        } catch (EscPosEncodingException e) {
            e.printStackTrace();
        } catch (EscPosParserException e) {
            e.printStackTrace();
        }
    }
    private void draw_stock(Stock stock,int i){
        // i is the 1-based row number, so the first stock reads "1. " followed by its name.
        name.setText(i+". "+stock.name);
        niit.setText(NumberFormat.getNumberInstance(Locale.US).format(Float.valueOf(stock.totalAmount)));
        noet.setText(NumberFormat.getNumberInstance(Locale.US).format(Float.valueOf(stock.vat)));
        unitprice.setText(NumberFormat.getNumberInstance(Locale.US).format(Float.valueOf(stock.unitPrice)));
        // qty is parsed as a float, so "2" is shown as "2" and "2.50" as "2.5".
        too.setText(NumberFormat.getNumberInstance(Locale.US).format(Float.valueOf(stock.qty)));
    }
    public Bitmap loadBitmapFromView(View v) {
        // The bitmap takes the view's current laid-out size; a view with zero width or height
        // makes createBitmap throw, which string_add catches.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);
        return b;
    }
    public Bitmap loadBitmapFromView1(ViewGroup v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);
        return b;
    }

    @OnClick(R.id.finishit)
    void finishit(){
        clear=false;
        Intent intent = new Intent(this, TabbedActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing TabbedActivity instead of
        // stacking a new copy on top of this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @SuppressLint("SetTextI18n")
    private void setState(String state, int colorRes) {
        // Prefixes "State: " and resolves the colour resource through ContextCompat.
        stateView.setText("State: " + state);
        stateView.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    @SuppressLint("SetTextI18n")
    private void setMessage(String message, int colorRes) {
        messageView.setText("Message: " + message);
        messageView.setTextColor(ContextCompat.getColor(this, colorRes));
    }
}
