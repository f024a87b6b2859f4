/*
 * Runs the payment step of a sale and saves the sale as an order. Entered payments live in the
 * PaymentAdapter list, with one entry per payment type. mongon_dun_bod compares their sum with the
 * shared niit_mongon_dun and shows either the change or the amount still owed. A company buyer's
 * 7-character registration number is checked first in Realm and then by the POS API, which also
 * caches the result. save_to_database validates the form, creates an Order in Realm and keeps it
 * in order_global, then sends it through Callputdata, first asking the pricing service for
 * discounts when a card number is filled.
 */
package com.example.lol.erxet.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.lol.erxet.R
import com.example.lol.erxet.connection.Callputdata
import com.example.lol.erxet.connection.ConfigJSON
import com.example.lol.erxet.connection.Constant
import com.example.lol.erxet.connection.DataManager
import com.example.lol.erxet.connection.ServiceClient
import com.example.lol.erxet.model.Order
import com.example.lol.erxet.model.Payment
import com.example.lol.erxet.model.customer.Customer
import com.example.lol.erxet.model.customer.Customerdetails
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText

import io.realm.Realm
import io.realm.RealmList

import java.io.IOException
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Nothing in this class assigns niit_mongon_dun, so the total being paid comes from outside;
 * update() is the UIview hook that refreshes the page after it changes.
 */
class PageThree : Fragment(),UIview {
    internal var dataManager: DataManager? = null
    internal var database:Realm?=null
    internal var paymentAdapter: PaymentAdapter?=null
    var adapter: CustomArrayAdapter?=null
    /**
     * True while a remote company lookup is pending, so extra taps on the check button return at
     * once instead of sending a second request; both OkHttp callbacks clear it.
     */
    private var busy_check_company=false
    /**
     * Set only when the current registration number was found locally or by the API; failures and
     * edits clear it, and validate refuses a company sale without it.
     */
    internal var company_correct_register=false
    /**
     * Sum of entered payments minus niit_mongon_dun, as last computed by mongon_dun_bod; positive
     * means change is due, negative means money is still owed.
     */
    internal var haruilt_number=0f
    /**
     * Becomes true once an order row has been written, so a later save resends order_global
     * instead of creating a second order; onViewCreated resets it.
     */
    internal var it_saved=false
    companion object{
        /**
         * Kept in the companion, so every instance of the page and any other code see the same
         * value; it is the amount the payments must reach.
         */
        var niit_mongon_dun = 0f
        var ebarimt:String?=null
        /**
         * The order created by the last successful save; the pricing callback writes discounts
         * into it and the resend path sends it again.
         */
        var order_global:Order?=null
    }
    /**
     * Only checks that Android reports an active network, not that the servers can be reached.
     */
    fun isNetworkConnected(): Boolean {
        val connectivityManager = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo != null

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.page3, container, false)

    }
    /**
     * Adds the amount on the mongondun button to the payment list under the type selected in the
     * spinner. The button text is in the grouped form that mongon_dun_bod writes, so "₮", spaces
     * and commas are stripped first: "12,500" becomes 12500f.
     */
    internal fun insertMoney(){
        val payment= Payment()
        payment.type=view!!.findViewById<Spinner>(R.id.spinner).selectedItemPosition
        payment.mongondun=view!!.findViewById<Button>(R.id.mongondun).text.toString().replace("₮","").replace(" ","").replace(",","").toFloat()
        // A zero amount adds nothing; the button shows "0" once the payments already cover the
        // total.
        if(payment.mongondun==0f){
            return
        }
         // A type already in the list gets the amount added to its entry, so the list never holds
         // two entries of the same type, e.g. cash 5000 plus cash 3000 gives one cash entry of
         // 8000.
         for(i in 0 until paymentAdapter!!.list.size){
             if(paymentAdapter!!.list[i].type==payment.type){
                 paymentAdapter!!.list[i].mongondun+=payment.mongondun
                 paymentAdapter!!.notifyItemChanged(i)
                 mongon_dun_bod()
                 return
             }
         }
        // A new type is appended, so the inserted position is the last index.
        paymentAdapter!!.list.add(payment)
        paymentAdapter!!.notifyItemInserted(paymentAdapter!!.list.size-1)

        mongon_dun_bod()
    }
    /**
     * Does nothing unless the registration field holds exactly 7 characters. A number cached in
     * Realm is confirmed at once and needs no network; otherwise the API is asked and the outcome,
     * or an error text, is shown in companyname.
     */
    internal fun check_company(){
        if(busy_check_company) return
        if(view!!.findViewById<TextInputEditText>(R.id.company_ttd).text.toString().length==7){
            val realm=Realm.getInstance(ConfigJSON.get_database_config())
            // Looks up the cache by the stored customer code, which is the same value the API
            // reply supplies as fields.code.
            val customer=realm.where(Customer::class.java).equalTo("fields.code",view!!.findViewById<TextInputEditText>(R.id.company_ttd).text.toString()).findFirst()
            if(customer!=null){
                view!!.findViewById<TextView>(R.id.companyname).text=customer.fields!!.name
                company_correct_register=true
                realm.close()
                return
            }
            realm.close()
            // The flag is set before the request is queued, so any tap until a callback clears it
            // stops at the first check.
            busy_check_company=true
            view!!.findViewById<TextView>(R.id.companyname).text="Хайж байна"
            // The registration number and the stored user id are added as query parameters next to
            // the fixed is_ebarimt parameter.
            val httpbuilder=HttpUrl.parse(ServiceClient.baseUrl() + "pos-api/call-get-company-info/?is_ebarimt=False")!!.newBuilder()
            httpbuilder.addQueryParameter("regno",view!!.findViewById<TextInputEditText>(R.id.company_ttd).text.toString())
            httpbuilder.addQueryParameter("userid",dataManager?.getDataS("user_id"))
            val url = httpbuilder.build().toString()
            val last_email=dataManager!!.getDataS("email")
            // The form body repeats the registration number with the API key and secret;
            // customerCategory is "40" when the stored email equals one fixed address and "7"
            // otherwise.
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("apiKey", "${Constant.api_key}")
                .addFormDataPart("apiSecret", "${Constant.api_secret}")
                .addFormDataPart("companyRegNo", "${view!!.findViewById<TextInputEditText>(R.id.company_ttd).text}")
                .addFormDataPart("customerCategory", if(last_email=="cashier@shop.example") "40" else "7")
                .build()
            val request: Request = Request.Builder().url(url).post(body).build()
            val client=OkHttpClient()
            client.newCall(request).enqueue(object : Callback{
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    busy_check_company=false
                    company_correct_register=false
                    // OkHttp callbacks run off the main thread, so views are only touched inside
                    // runOnUiThread, and not at all once the page has left its activity.
                    activity?.runOnUiThread {
                        view?.findViewById<TextView>(R.id.companyname)?.text="Холболтын алдаа"
                    }
                }

                // Runs on an OkHttp worker thread; the busy flag is cleared before anything else,
                // so a new lookup is possible whatever the reply holds.
                override fun onResponse(call: Call, response: Response) {
                    busy_check_company=false
                    if (!response.isSuccessful) {
                        activity?.runOnUiThread {
                            view?.findViewById<TextView>(R.id.companyname)?.setText(R.string.common_error)
                        }
                        company_correct_register=false
                    }else {
                        // The body is read here on the worker thread, before the UI block runs.
                        var res:String?=null
                        res = response.body()?.string()
                            activity?.runOnUiThread {
                                try {
                                    res=response.body()?.string()
                                    Log.d("xaxa","done")

                                }catch (e:Exception){
                                    e.printStackTrace()
                                    Log.d("xaxa","error")

                                }
                                try{
                                    // The reply is expected to be a JSON object whose "object"
                                    // value is a string that itself holds a JSON array; its first
                                    // element carries pk and a fields object. An empty array or
                                    // any missing key throws and ends in the not-found text.
                                    val jsonobject=JSONObject(res!!)
                                    Log.d("xaxa","convert object")
                                    Log.d("xaxa","array "+jsonobject.getString("object"))
                                    val company= JSONArray(jsonobject.getString("object")).getJSONObject(0)

                                    val fields=company.getJSONObject("fields")
                                    val customer=Customer()
                                    customer.pk=company.getLong("pk")
                                    customer.fields=Customerdetails()
                                    customer.fields!!.address=fields.getString("address")
                                    customer.fields!!.code=fields.getString("code")
                                    customer.fields!!.name=fields.getString("name")
                                    customer.fields!!.phone=fields.getString("phone")
                                    customer.fields!!.mail=fields.getString("mail")
                                    // The write starts only after every field is read, so a reply
                                    // without one leaves no transaction open. A customer stored
                                    // under the same pk is updated.
                                    val realm=Realm.getInstance(ConfigJSON.get_database_config())
                                    // The customer is cached so the next check of the same number
                                    // is answered from Realm at the top of check_company.
                                    realm.beginTransaction()
                                    realm.insertOrUpdate(customer)
                                    realm.commitTransaction()
                                    realm.close()
                                    view?.findViewById<TextView>(R.id.companyname)?.text=fields.getString("name")
                                    company_correct_register=true
                                }catch (e:Exception){
                                    company_correct_register=false
                                    view?.findViewById<TextView>(R.id.companyname)?.text="Олдсонгүй"
                                    e.printStackTrace()
                                }
                            }
                    }

                }

            })
        }

    }
    /**
     * Recomputes haruilt_number and refreshes three views. With niit_mongon_dun 10000 and payments
     * 6000 and 5000 it is 1000: haruilt shows "1,000" and the button shows "0". With payments of
     * 4000 it is -6000: haruilt shows "0" and the button shows "6,000", so the next insertMoney
     * records exactly the remaining amount.
     */
    fun mongon_dun_bod(){

        haruilt_number=paymentAdapter!!.list.map { it.mongondun }.sum()-niit_mongon_dun


        if(haruilt_number>0f){
            // Locale.US grouping uses commas, which insertMoney strips when it reads the button
            // back.
            view!!.findViewById<TextView>(R.id.haruilt).text=""+NumberFormat.getNumberInstance(Locale.US).format(haruilt_number)
        }else{
            view!!.findViewById<TextView>(R.id.haruilt).text="0"
        }

        if(haruilt_number<0f){
            view!!.findViewById<Button>(R.id.mongondun).text=""+NumberFormat.getNumberInstance(Locale.US).format(-haruilt_number)
        }else {
            view!!.findViewById<Button>(R.id.mongondun).text="0"

        }

        view!!.findViewById<TextView>(R.id.summary).text=""+NumberFormat.getNumberInstance(Locale.US).format(niit_mongon_dun)
    }

    /**
     * Realm.init must run before getInstance. The page keeps this Realm open from here until
     * onDestroy, because the pricing callback writes through it. Each spinner position of the
     * paytype array becomes Payment.type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataManager=DataManager(context)
        Realm.init(context)
        database=Realm.getInstance(ConfigJSON.get_database_config())
        paymentAdapter=PaymentAdapter(this, arrayListOf())
        adapter=CustomArrayAdapter(requireContext(),R.layout.spinner_item,resources.getStringArray(R.array.paytype))
    }

    override fun onDestroy() {
        database?.close()
        super.onDestroy()
    }

    /**
     * Before anything is entered, the button is prefilled with the whole total, so a single save
     * press records the full amount under the selected type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Spinner>(R.id.spinner).adapter=adapter
        view.findViewById<RecyclerView>(R.id.recycleview).layoutManager=LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.recycleview).adapter=paymentAdapter
        view.findViewById<TextView>(R.id.summary).text=""+NumberFormat.getNumberInstance(Locale.US).format(niit_mongon_dun)
        view.findViewById<Button>(R.id.mongondun).text=""+NumberFormat.getNumberInstance(Locale.US).format(niit_mongon_dun)
        view.findViewById<ImageButton>(R.id.companycheck).setOnClickListener { check_company() }
        // A registration number confirmed by the lookup stops counting once it is edited.
        view.findViewById<TextInputEditText>(R.id.company_ttd).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { company_correct_register=false }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Which group is visible is the only record of the buyer kind: validate and
        // save_to_database treat a hidden individual group as a company sale.
        view.findViewById<RadioButton>(R.id.company_radio).setOnClickListener {
            view.findViewById<LinearLayout>(R.id.individual_group).visibility=View.GONE
            view.findViewById<LinearLayout>(R.id.company_group).visibility=View.VISIBLE
        }
        view.findViewById<RadioButton>(R.id.person_radio).setOnClickListener {
            view.findViewById<LinearLayout>(R.id.individual_group).visibility=View.VISIBLE
            view.findViewById<LinearLayout>(R.id.company_group).visibility=View.GONE
        }
        view.findViewById<Button>(R.id.mongondun).setOnClickListener {
            val dialog=NumberDialog(context!!)
            dialog.textView=view.findViewById<Button>(R.id.mongondun)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }
        view.findViewById<TextView>(R.id.save).setOnClickListener { insertMoney() }
        // A freshly created view starts without a saved order, so its first save writes a new one.
        it_saved=false
    }

    /**
     * After a recount, a total of zero also empties the payment list, so payments entered for an
     * earlier total do not carry over.
     */
    override fun update() {
        mongon_dun_bod()
        if(niit_mongon_dun==0f) {
            paymentAdapter?.list?.clear()
            paymentAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Fails when the payments fall short of the total (total 10000 with payments of 9500 fails),
     * when the stored last_id is below -1, or when a company sale has no confirmed registration
     * number, in which case the field is also marked.
     */
    fun validate():Boolean{

        if((paymentAdapter!!.list.map { it.mongondun }.sum())<(niit_mongon_dun)){
            return false
        }
        if(dataManager!!.getDataI("last_id") < -1){
            return false
        }
        if(view!!.findViewById<LinearLayout>(R.id.individual_group).visibility!=View.VISIBLE&& !company_correct_register){
            view!!.findViewById<TextInputEditText>(R.id.company_ttd).error="шаардлагатай талбар"
            return false
        }
        return true
    }

    /**
     * The checks run in order: network, zero total, an already saved order, then validation. Only
     * after all of them is a new order written.
     */
    fun save_to_database(ebarimt:Boolean){
        if(!isNetworkConnected()){
            Snackbar.make(
                view!!.findViewById(R.id.container),
                "Интернетд холбогдоно уу!",
                Snackbar.LENGTH_LONG
            ).show()
            return
        }
        if(niit_mongon_dun==0f) return
        // A retry after an earlier save hides the form and sends the stored order again, along the
        // same card-number branch as a first save.
        if(it_saved){
            view!!.findViewById<ProgressBar>(R.id.login_progress).visibility=View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.form).visibility=View.GONE
            if(view!!.findViewById<TextInputEditText>(R.id.cartnumber).text.toString().length==0){
                send_data(order_global,ebarimt)
            }else{
                send_pricing(order_global,ebarimt)
            }
            return
        }
        if(!validate()) return
        // The flag is set before the write, so any later call takes the resend path.
        it_saved=true
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val current = Calendar.getInstance()
        val date = formatter.format(current.time)
        val realm=Realm.getInstance(ConfigJSON.get_database_config())
        realm.beginTransaction()
        // The maximum is read inside the transaction that creates the row. With max 41 and last_id
        // 45 the new pk is 46; with max 50 it is 51; with no orders and last_id 0 it is 1.
        val max=realm.where(Order::class.java).max("pk")
        var pk=1
        val last_recycled_id=dataManager!!.getDataI("last_id")

        // the new id follows whichever is larger: the highest local id or the stored last id
        if (max==null||max.toInt()<=last_recycled_id){
            pk=last_recycled_id+1
        }else{
            pk=max.toInt()+1
        }
        val order=realm.createObject(Order::class.java,pk)
        order.date=date
        // Seconds since the epoch, beside the day string in date.
        order.date_time= System.currentTimeMillis()/1000L
        order.cashAmount= niit_mongon_dun
        order.number=1
        order.has_city_tax=false

        val individual=view!!.findViewById<LinearLayout>(R.id.individual_group).visibility==View.VISIBLE
        // 1 marks an individual buyer and 3 a company; the customer code is taken from the field
        // of the visible group.
        order.company_or_individual=if(individual) 1 else 3
        val toadd=if(individual) view!!.findViewById<TextInputEditText>(R.id.individual_name) else view!!.findViewById<TextInputEditText>(R.id.company_ttd)
        order.customerCode=toadd.text.toString()
        order.buyItems=RealmList()
        // Line items come from Constant.buyItems and payments from the adapter list, both set when
        // the order is written.
        order.buyItems!!.addAll(Constant.buyItems)
        order.payments= RealmList()
        order.payments!!.addAll(paymentAdapter!!.list)
        realm.commitTransaction()
        realm.close()
        order_global=order
            // An empty card number sends the order as it is; otherwise pricing runs first and
            // sends it only after the discounts are applied.
            if(view!!.findViewById<TextInputEditText>(R.id.cartnumber).text.toString().length==0){
                send_data(order_global,ebarimt)
            }else{
                send_pricing(order_global,ebarimt)
            }
        view!!.findViewById<ProgressBar>(R.id.login_progress).visibility=View.VISIBLE
        view!!.findViewById<LinearLayout>(R.id.form).visibility=View.GONE

    }
    /**
     * Passes the progress bar, form, container, context, order and e-receipt flag to Callputdata
     * and runs it.
     */
    fun send_data(order:Order?,ebarimt:Boolean){
        val callputdata=Callputdata(view!!.findViewById<ProgressBar>(R.id.login_progress),view!!.findViewById<LinearLayout>(R.id.form),view!!.findViewById<LinearLayout>(R.id.container),context,order,ebarimt)
        callputdata.run()
    }
    /**
     * Builds parallel arrays indexed by line-item position: item i supplies inventories[i],
     * unit_prices[i], counts[i] and a details[i] object whose discount is always sent as 0.
     */
    fun send_pricing(order:Order?,ebarimt:Boolean){
        val inventories=JSONArray()
        val unit_prices=JSONArray()
        val counts=JSONArray()
        val details=JSONArray()

        try {
            for(i in 0 until order!!.buyItems.size){
                inventories.put(i,order!!.buyItems[i].inventory.fields.code)
                unit_prices.put(i,order!!.buyItems[i].unit_price)
                counts.put(i,order!!.buyItems[i].quantity)
                val detailobject=JSONObject()
                detailobject.put("count",order!!.buyItems[i].quantity)
                detailobject.put("amount",order!!.buyItems[i].summary)
                detailobject.put("inventoryCode",order!!.buyItems[i].inventory.fields.code)
                detailobject.put("discount",0)
                details.put(i,detailobject)
            }
        }catch (e:JSONException){e.printStackTrace()}
        // The network check comes after the arrays are built, so no request is made offline.
        if(!isNetworkConnected()){
            Snackbar.make(
                    view!!.findViewById(R.id.container),
                    "Интернетэд холбогдоно уу",
                    Snackbar.LENGTH_LONG
            ).show()
            return
        }

        val datapost=JSONObject()
        try {
            datapost.put("inventoryCodes",inventories)
            datapost.put("unitPrices",unit_prices)
            datapost.put("counts",counts)
            datapost.put("date",order!!.date)
            datapost.put("details",details)
            datapost.put("cartNumber",view!!.findViewById<TextInputEditText>(R.id.cartnumber).text.toString())
            datapost.put("apiKey", Constant.api_key)
            datapost.put("apiSecret", Constant.api_secret)
            datapost.put("promotionType","")

        }catch (e:JSONException){
            e.printStackTrace()
        }
        // The pricing service has its own base URL, separate from the POS API used by
        // check_company.
        val url = HttpUrl.parse(ServiceClient.pricingUrl() + "api/calc-discount-percent")!!.newBuilder().build().toString()
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), datapost.toString())

        val request = Request.Builder()
            .url(url)
            .post(body)
            .build()
        OkHttpClient().newCall(request).enqueue(object :Callback{
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                activity?.runOnUiThread { pricing_failed() }
            }

            // A successful reply holds an "inventories" object that maps inventory codes to
            // integer discounts. Each discount is written to every line item whose code matches
            // ignoring case, and codes not in the order are skipped. The writes run in a
            // transaction on the page's open Realm; only after the commit is the order sent.
            override fun onResponse(call: Call, response: Response) {
                if(response.isSuccessful){
                    activity?.runOnUiThread{

                        // A failed body read gives an empty string, which then fails JSON parsing
                        // and ends in pricing_failed.
                        val post = try {
                            response.body()!!.string()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            ""
                        }
                        Log.d("xaxa",post)
                        try {

                            database!!.beginTransaction()
                            val voucher = JSONObject(post).getJSONObject("inventories")
                            val iterator=voucher.keys()
                            while(iterator.hasNext()){
                                val key=iterator.next()
                                val value=voucher.getInt(key)
                                for(i in 0 until order_global!!.buyItems.size){
                                    if(order_global!!.buyItems[i].inventory.fields.code.equals(key,true)){
                                        order_global!!.buyItems[i].discount=value.toFloat()
                                    }
                                }

                            }
                            database!!.commitTransaction()
                            send_data(order_global,ebarimt)
                        }catch (e: JSONException){
                            e.printStackTrace()
                            // Cancelling drops the discounts already written in this pass, so a
                            // later retry starts again from the stored order.
                            database!!.cancelTransaction()
                            pricing_failed()
                        }
                    }
                }else{
                    // A non-success status also restores the form through pricing_failed on the
                    // main thread.
                    Log.d("xaxa","error pricing "+response.body()!!.toString())
                    activity?.runOnUiThread { pricing_failed() }
                }
            }

        })
    }

    /**
     * Without the pricing reply the order is not sent: the form comes back so the cashier can save
     * again.
     */
    private fun pricing_failed(){
        view?.findViewById<ProgressBar>(R.id.login_progress)?.visibility=View.GONE
        view?.findViewById<LinearLayout>(R.id.form)?.visibility=View.VISIBLE
        view?.let { Snackbar.make(it.findViewById(R.id.container), R.string.common_error, Snackbar.LENGTH_SHORT).show() }
    }
}
