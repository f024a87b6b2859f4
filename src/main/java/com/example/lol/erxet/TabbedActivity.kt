/*
 * Runs a three-page swipeable checkout flow in which a ViewPager, fed by the inner
 * SectionsPagerAdapter, is kept in step with a TabLayout through listeners in both directions.
 * onCreate also fills shared Constant state: the device identifier, one empty purchase list shared
 * by the buy and inventory adapters, and the DownloadData start. It then runs a showcase
 * walkthrough of the three tabs. Selecting a page refreshes that page and shows the two save menu
 * items only on the third page, whose save_to_database those items call. onResume resets the flow
 * when the companion restart flag is set and reloads credentials from DataManager into Constant.
 */
package com.example.lol.erxet

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.example.lol.erxet.connection.Constant
import com.example.lol.erxet.connection.DataManager
import com.example.lol.erxet.ui.BuyItemAdapter
import com.example.lol.erxet.ui.DownloadData
import com.example.lol.erxet.ui.InventoryAdapter
import com.example.lol.erxet.ui.ItemListActivity
import com.example.lol.erxet.ui.LoginActivity
import com.example.lol.erxet.ui.PageOne
import com.example.lol.erxet.ui.PageThree
import com.example.lol.erxet.ui.PageTwo
import com.example.lol.erxet.ui.UIview
import com.google.android.material.tabs.TabLayout
import com.obrenia.erxeslibrary.Configuration.Config
import io.realm.Realm
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig

class TabbedActivity : AppCompatActivity() {
    companion object {
        /**
         * Lives in the companion, so other screens can set it without a reference to this
         * activity; onResume reads it and sets it back to false.
         */
        var restart = false
    }

    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter
    private var mViewPager: ViewPager? = null

/**
 * Set in onCreateOptionsMenu and stays null until then; the page listener reads it to toggle the
 * save items.
 */
var menu: Menu? = null

    /**
     * Page fragments by tab position (0, 1, 2); onOptionsItemSelected assumes index 2 holds a
     * PageThree.
     */
    var list: MutableList<Fragment> = ArrayList()
    private var dataManager: DataManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tabbed)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<Toolbar>(R.id.toolbar).setLogo(R.drawable.logosmall)
        // Create the adapter that will return a fragment for each of the three
        // primary sections of the activity.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById<ViewPager>(com.obrenia.erxet.R.id.container)
        mViewPager!!.adapter = mSectionsPagerAdapter
        val tabLayout = findViewById<TabLayout>(R.id.tabs)
        mViewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // For example, selecting position 2 shows both save and save_temp, and selecting 0 or
            // 1 hides both if save was visible. The cast assumes every page implements UIview. If
            // it does not, or if menu is still null so that menuitem!! fails, the catch ends the
            // handler with the menu unchanged.
            override fun onPageSelected(position: Int) {
                try {
                    (list[position] as UIview).update()
                    val menuitem = menu?.findItem(com.obrenia.erxet.R.id.save)
                    if (position==2){
                        menuitem?.isVisible = true
                        menu?.findItem(R.id.save_temp)?.isVisible=true
                    }
                    else
                        if (menuitem!!.isVisible) {
                            menuitem.isVisible =false
                            menu?.findItem(R.id.save_temp)?.isVisible=false
                        }

                } catch (e: Exception) {
                }
            }
        })
        tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(mViewPager))
        // Read once here, and DownloadData is handed the same value.
        Constant.imei = deviceIMEI
        Realm.init(this)
        DownloadData(this, Constant.imei)
        // Both adapters get this same list instance, so an item added through one is seen by the
        // other; onResume empties it in place with clear() so the sharing survives.
        Constant.buyItems = ArrayList()
        Constant.buyItemAdapter = BuyItemAdapter(this, Constant.buyItems)
        Constant.inventoryAdapter =
            InventoryAdapter(this, ArrayList())
        Constant.inventoryAdapter.list_selected = Constant.buyItems
        val config = ShowcaseConfig()
        config.delay = 250 // delay in ms between each showcase view

        val sequence = MaterialShowcaseSequence(this, "100")

        sequence.setConfig(config)
        show_instruction(sequence)
    }

/**
 * Falls back in steps: with READ_PHONE_STATE denied it returns "defaultimie" at once. If deviceId
 * throws, it becomes "emulator". If it ends up empty, for example a granted permission with
 * deviceId "", ANDROID_ID from Settings.Secure is used instead.
 */
val deviceIMEI: String
    get() {
        var deviceUniqueIdentifier = ""
        val tm = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (null != tm) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return "defaultimie"
            }
            try {
                deviceUniqueIdentifier = tm.deviceId
            } catch (e: Exception) {
                deviceUniqueIdentifier = "emulator"
            }
        }
        if (null == deviceUniqueIdentifier || deviceUniqueIdentifier.length == 0) {
            deviceUniqueIdentifier = Settings.Secure.getString(
                this.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }
        return deviceUniqueIdentifier
    }

    fun show_instruction(sequence: MaterialShowcaseSequence) {
        val tabStrip = findViewById<TabLayout>(R.id.tabs)
        // A TabLayout's first child is the strip that holds one view per tab, so getChildAt(0..2)
        // of it picks the three tab headers to highlight.
        var tabsTitle = (tabStrip.getChildAt(0) as ViewGroup).getChildAt(0)
        sequence.addSequenceItem(
            tabsTitle, "Бараа,бүтээгдэхүүн сонголтын хэсэг",
            "Бараа,Бүтээгдэхүүний жагсаалт харагдах бөгөөд нэгж бүтээгдэхүүн нь код,нэр,үнэ гэсэн багануудтай байна.\n" +
                    "Тухайн барааг худалдаж авахын тулд дээр нь дарсанаар дараагийн алхамд шилжинэ.",
            "Дараагын Хуудас"
        )
        tabsTitle = (tabStrip.getChildAt(0) as ViewGroup).getChildAt(1)
        sequence.addSequenceItem(
            tabsTitle, "Бараа,бүтээгдэхүүн худалдан авалт",
            "Сонгогдсон Бараа,Бүтээгдэхүүнээс ямар хэмжээтэйг эсвэл хэдэн ширхэгийг худалдаж авж байгааг оруулж өгнө\n" +
                    "Дэлгэцийн доод хэсэгт Нийлбэр дүн гарна.", "Дараагын Хуудас"
        )
        tabsTitle = (tabStrip.getChildAt(0) as ViewGroup).getChildAt(2)
        sequence.addSequenceItem(
            tabsTitle, "Төлбөр төлөлт",
            "Худалдан авагчаас төлбөрийг бэлнээр,картаар,мобайл гэх мэт төрлөөр сонгон төлбөрийг авч,хариулт тооцно \n" +
                    "Дэлгэцийн дээд хэсэгт \"ХАДГАЛАХ\" товчийг дарснаар и-баримт хэвлэх хэсэг рүү орно.", "Дуусгах"
        )
        // Items play in the order they were added: first tab, second tab, third tab.
        sequence.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        menuInflater.inflate(R.menu.menu_tabbed, menu)

        // The pager opens on page 0, so both save items start hidden; onPageSelected shows them
        // only for page 2.
        menu.findItem(com.obrenia.erxet.R.id.save)?.isVisible = false
        menu.findItem(R.id.save_temp)?.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
             com.obrenia.erxet.R.id.save -> {
                 (list[2] as PageThree).save_to_database(true)
                 true
             }
             R.id.save_temp -> {
                 (list[2] as PageThree).save_to_database(false)
                 true
             }
            R.id.instruction -> {
                val config = ShowcaseConfig()
                config.delay = 250 // delay in ms between each showcase view

                val sequence = MaterialShowcaseSequence(this)

                sequence.setConfig(config)
                show_instruction(sequence)
                true
            }
            R.id.logout->{
                // dataManager is created in onResume, which runs before the user can reach the
                // menu, so this clears the stored login flag before returning to LoginActivity;
                // finish keeps this screen off the back stack.
                dataManager?.setData("login", false)
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
                true
            }
            R.id.help -> {
                // Builds the help-desk configuration from the brand code and the three hosts, and
                // starts its screen from this activity.
                Config.Builder("YOUR_BRAND_CODE")
                    .setApiHost("https://wapi.crm.example/graphql")
                    .setSubscriptionHost("wss://api.crm.example/subscriptions")
                    .setUploadHost("https://api.crm.example/upload-file")
                    .build(this)
                    .Start()
                true
            }
            R.id.update_invontory -> {
                // A new DownloadData is made for the stored identifier just to call
                // update_invontory.
                DownloadData(this, Constant.imei).update_invontory()
                true
            }
            R.id.orlogo -> {
                startActivity(Intent(this, ItemListActivity::class.java))
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        if (restart) {
            restart = false
            // Clearing the list and jumping to page 0 restart the purchase from the item list.
            Constant.buyItems.clear()
            mViewPager?.currentItem = 0
        }
        // Created once and reused; the three credentials are re-read on every resume, so values
        // saved while another screen was in front are picked up.
        if (dataManager == null) dataManager = DataManager(this)
        Constant.email = dataManager?.getDataS("email")
        Constant.api_key = dataManager?.getDataS("api_key")
        Constant.api_secret = dataManager?.getDataS("api_secret")
    }

    /**
     * Each new adapter clears and refills the shared list, and each instantiated page replaces its
     * entry. getItem, getPageTitle and the count of 3 all depend on the PageOne, PageTwo, PageThree
     * order.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        init {
            list.clear()
            list.add(PageOne())
            list.add(PageTwo())
            list.add(PageThree())
        }

        override fun getItem(position: Int): Fragment {
            // Hands out the instances made in init, so the pager and list share the same fragments
            // unless instantiateItem replaces them.
            return list[position]
        }

        // After a recreation the fragment manager hands back the restored pages instead of
        // calling getItem, so the list keeps the fragment that the pager actually shows.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return super.instantiateItem(container, position).also { list[position] = it as Fragment }
        }


        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> {
                    "Бараа материал"
                }
                1 -> {
                    "тоо"
                }
                2 -> {
                    "Төлбөр"
                }

                else -> ""
            }
        }

        override fun getCount(): Int {
            return 3
        }
    }


}
