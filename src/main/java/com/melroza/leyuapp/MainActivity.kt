/*
 * Hosts three fragments in a ViewPager driven by a bottom tab strip, starts the ad SDK, and sends
 * the user to LoginActivity when a token-invalid event arrives. onCreate sets binding first.
 * setupViewPager then assigns viewPager, and setupBottomTabs binds the tabs to it, so that order
 * is required. When the activity is destroyed for any reason other than a configuration change, it
 * kills every process of the app.
 */
package com.melroza.leyuapp

import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import ext.kit.base.IntentUtils
import ext.kit.base.toast.ToastUtils
import app.accounttype.adapter.FragmentListAdapter
import app.ads.AdSdkInitializer
import app.constants.Constants
import app.databinding.MainBinding
import app.account.view.AccountFragment
import app.me.MeFragment
import app.money.hero.MoneyFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melroza.leyuapp.module.login.LoginActivity
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.item.NormalItemView
import kotlin.system.exitProcess

class MainActivity : AppCompatActivity() {
    /**
     * Assigned only in setupViewPager, so reading it earlier, as setupBottomTabs would, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPager: ViewPager
    lateinit var binding: MainBinding

    /**
     * 创建底部 item 项
     */
    fun createTabItem(defaultId: Int, selectedId: Int, title: String): BaseTabItem {
        return NormalItemView(this).apply {
            initialize(defaultId, selectedId, title)
            setTextDefaultColor(ContextCompat.getColor(this@MainActivity, R.color.tab_icon_normal))
            setTextCheckedColor(Color.WHITE)
        }
    }

    /**
     * 杀死应用的所有进程并退出
     */
    fun killAppProcesses(context: Context): Nothing {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Other processes are killed first and the current one last, since killing our own pid
        // would end the loop before it finished.
        for (proInfo in activityManager.runningAppProcesses) {
            if (proInfo.pid != Process.myPid()) {
                Process.killProcess(proInfo.pid)
            }
        }
        Process.killProcess(Process.myPid())
        // exitProcess never returns, which is what lets this function declare Nothing as its
        // return type.
        exitProcess(0)
    }

    /**
     * 监听登录失效事件，提示后跳转到登录界面
     */
    fun observeLoginExpiry() {
        LiveEventBus.get(Constants.getTOKEN_INVALID(), String::class.java)
            .observe(this, Observer {
                ToastUtils.show("登录失效，请重新登录")
                // The activity is not finished here, so it stays on the back stack under
                // LoginActivity.
                IntentUtils.start(this@MainActivity, LoginActivity::class.java)
            })
    }

    /**
     * 初始化底部 tab
     */
    fun setupBottomTabs() {
        val navigationController = binding.pnvTab.custom()

        // Tabs are indexed in the order they are added and matched to pager pages by index, so
        // this order must follow fragmentList in setupViewPager.
        navigationController.addItem(
            createTabItem(
                R.mipmap.icon_account,
                R.mipmap.icon_account_n,
                "记账"
            )
        )
        navigationController.addItem(
            createTabItem(
                R.mipmap.icon_money,
                R.mipmap.icon_money_n,
                "休闲"
            )
        )
        navigationController.addItem(
            createTabItem(
                R.mipmap.icon_me,
                R.mipmap.icon_me_n,
                "我的"
            )
        )
        // 完成配置
        navigationController
            .build()
            .setupWithViewPager(viewPager)

    }

    /**
     * 设置底部 tab 页
     */
    fun setupViewPager() {
        val fragmentList =
            listOf(
                AccountFragment.Companion().newInstance("小账本"),
                MoneyFragment.Factory.newInstance("休闲"),
                MeFragment.Companion().newInstance("个人中心")
            )
        // With this behavior only the page on screen is resumed, and the others stay at most
        // started.
        val adapter = FragmentListAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        adapter.setFragments(fragmentList)
        viewPager = binding.vp
        // A limit of 2 with three pages keeps every page alive from any position; on page 0, for
        // example, pages 1 and 2 are both retained.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        AdSdkInitializer.instance.init(this)
        setupViewPager()
        setupBottomTabs()
        observeLoginExpiry()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing this activity ends every process of the app; a configuration change only
        // recreates it.
        if (!isChangingConfigurations) {
            killAppProcesses(this)
        }
    }

}
