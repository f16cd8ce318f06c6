/*
 * Base activity that sets up data binding and, on first use, fragment navigation with back
 * handling. onCreate builds the binding config from initLayoutId before calling super, then
 * resolves the binding and hands off to onInitUI. The lazy fragmentNav sets hasFragmentNav, and
 * the save and restore hooks check that flag so they never create the navigator themselves.
 * showLoading and hideLoading keep at most one loading dialog, held in loadingDialog.
 */
package com.selsavex.common.base

import com.blankj.utilcode.util.DeviceUtils
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.selsavex.lock.base.R
import com.selsavex.lock.base.mvvm.BaseMvvmActivity
import com.selsavex.widget.LoadingDialog
import unnamed.DataBindingConfig
import com.blankj.utilcode.util.AdaptScreenUtils

abstract class BaseActivityKt<VB : ViewDataBinding> : BaseMvvmActivity() {
    /**
     * Resolved on first read through getBinding; onCreate reads it right after super.onCreate.
     */
    val vBinding: VB by lazy {
        getBinding()
    }

    /**
     * Becomes true only when the lazy fragmentNav first runs initFragmentNav, so it shows whether
     * navigation exists without creating it.
     */
    var hasFragmentNav = false
        private set
    val fragmentNav: FragmentNav by lazy {
        initFragmentNav(R.id.fragment_container)
    }

    open fun initFragmentNav(fragmentNavHostId: Int): FragmentNav {
        hasFragmentNav = true
        val nav = FragmentNav(this, supportFragmentManager, fragmentNavHostId)
        // Registered with this activity as lifecycle owner, so every back press while the activity
        // is started goes to the navigator, which pops a fragment or finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                nav.popBackStackOrFinish()
            }
        })
        return nav
    }

    override fun applyScreenAdapt(resources: Resources?): Resources {
        // Tablets scale by width and other devices by height, each against its own fixed design
        // size.
        return if (DeviceUtils.isTablet()) {
            AdaptScreenUtils.adaptWidth(resources!!, 375)!!
        } else {
            AdaptScreenUtils.adaptHeight(resources!!, 724)!!
        }
    }

    /*******************************MVVM**********************************************/

    private lateinit var bindingConfig: DataBindingConfig

    abstract fun initLayoutId(): Int

    abstract fun initBindingConfig(bindingConfig: DataBindingConfig)

    abstract fun onInitUI(savedInstanceState: Bundle?)
    final override fun initViewModel() {
        initBindingConfig(bindingConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // bindingConfig is lateinit, so it must be set before getDataBindingConfig or
        // initViewModel read it, including any call made from inside super.onCreate.
        bindingConfig = DataBindingConfig(initLayoutId())
        super.onCreate(savedInstanceState)
        // The value is unused; reading vBinding forces the lazy getBinding call so the binding
        // exists before onInitUI runs.
        vBinding.root.id
        onInitUI(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (hasFragmentNav) {
            fragmentNav.saveState(outState)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (hasFragmentNav) {
            fragmentNav.restoreState(savedInstanceState)
        }
    }

    final override fun <T : ViewDataBinding> getBinding(): T {
        return super.getBinding()
    }

    final override fun getDataBindingConfig(): DataBindingConfig {
        return bindingConfig
    }

    var loadingDialog: LoadingDialog? = null

    fun showLoading(text: String, cancelable: Boolean = true) {
        // A destroyed activity gets no new dialog.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // Each call dismisses any dialog still shown before creating a new one, so hideLoading
        // dismisses the only one on screen.
        loadingDialog?.dismissDialog()
        loadingDialog = LoadingDialog.create(this).apply {
            setCancelable(cancelable)
            showWithText(text)
        }
    }

    fun hideLoading() {
        loadingDialog?.dismissDialog()
    }

    override fun startActivity(clz: Class<*>?) {
        super.startActivity(clz)

    }
}
