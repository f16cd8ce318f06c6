/*
 * Base fragment that builds its binding config in onCreate and takes the binding in onCreateView.
 * Back handling is set up there too: the first TitleBarView in the view tree gets a back click
 * that pops the host activity's fragment navigator, or finishes the activity when nothing is
 * popped. onPageVisible reports visibility once after the view is created and again on every
 * hidden change. A loading dialog is shown on the host activity and dismissed when the view is
 * destroyed.
 */
package com.selsavex.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.selsavex.lock.base.mvvm.BaseMvvmFragment
import com.selsavex.widget.LoadingDialog
import com.selsavex.widget.TitleBarView
import unnamed.AppLogger
import unnamed.DataBindingConfig

abstract class BaseFragmentKt<VB : ViewDataBinding> : BaseMvvmFragment() {
    lateinit var vBinding: VB
    val fragId: String
        get() = javaClass.simpleName

    fun fragmentNav(): FragmentNav {
        // The host must be a BaseActivityKt; any other host, or no host, makes the cast throw.
        // Reading fragmentNav creates the navigator if it does not exist yet.
        return (activity as BaseActivityKt<*>).fragmentNav
    }

    /*******************************处理返回**********************************************/
    private fun findTitleBar(viewGroup: ViewGroup): TitleBarView? {
        val count = viewGroup.childCount
        // Depth-first in child order: each child is searched fully before its next sibling. For a
        // root holding [LinearLayout[TitleBarView A], TitleBarView B], A is returned. Returns null
        // when the tree has none.
        for (i in 0 until count) {
            val child = viewGroup.getChildAt(i)
            if (child is TitleBarView) return child
            else if (child is ViewGroup) {
                val bar = findTitleBar(child as ViewGroup)
                if (bar != null)
                    return bar
            }
        }
        return null
    }

    private fun handleFragmentTitleBack(view: View?) {
        if (activity is BaseActivityKt<*>) {
            // The root view must be a ViewGroup here, or this cast throws.
            val viewGroup = view as ViewGroup
            val titleBar = findTitleBar(viewGroup) ?: return
            titleBar.setTitleBackOnClick {
                // The activity is looked up when the click happens, not when the listener is set.
                val act = activity as BaseActivityKt<*>
                if (act.hasFragmentNav) {
                    // A successful pop ends the click. If nothing was popped, or the activity has
                    // no navigator, the activity is finished.
                    if (act.fragmentNav.popBackStack())
                        return@setTitleBackOnClick
                }
                finishActivity()
            }
        }
    }

    private lateinit var bindingConfig: DataBindingConfig

    /**
     * A no-op until setBackPressedCallback replaces it, so back presses routed here do nothing by
     * default.
     */
    private var onBackPressedCallback: () -> Unit = {}

    fun setBackPressedCallback(enable: Boolean, cb: () -> Unit) {
        this.onBackPressedCallback = cb
        setBackPressedEnable(enable)
    }

    override fun onBackPressed() {
        onBackPressedCallback.invoke()
    }

    abstract fun initLayoutId(): Int

    abstract fun initBindingConfig(bindingConfig: DataBindingConfig)

    abstract fun onInitUI(savedInstanceState: Bundle?)
    /**
     * Left empty because onCreate already calls initBindingConfig before super.onCreate.
     */
    final override fun initViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        bindingConfig = DataBindingConfig(initLayoutId())
        initBindingConfig(bindingConfig)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Runs on the freshly created root, before the binding is stored.
        handleFragmentTitleBack(rootView)
        // Unchecked cast: the binding from the layout must really be of type VB.
        vBinding = getBinding<ViewDataBinding>() as VB
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before onInitUI, so subclasses see the page as visible while they set up.
        onPageVisible(true)
        onInitUI(savedInstanceState)
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away, so no dialog outlives the view.
        hideLoading()
        super.onDestroyView()
    }

    final override fun getDataBindingConfig(): DataBindingConfig {
        return bindingConfig
    }

    var loadingDialog: LoadingDialog? = null

    override fun onHiddenChanged(hidden: Boolean) {
        onPageVisible(!hidden)
    }

    open fun onPageVisible(visible: Boolean) {
        AppLogger.d("onPageVisible=$visible")
    }

    fun showLoading(text: String, cancelable: Boolean = true) {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // Uses the activity as the dialog's context. When the fragment is detached, nothing is
        // shown and any earlier dialog is left as it was.
        activity?.let {
            loadingDialog?.dismissDialog()
            loadingDialog = LoadingDialog.create(it).apply {
                setCancelable(cancelable)
                showWithText(text)
            }
        }
    }

    fun hideLoading() {
        loadingDialog?.dismissDialog()
    }
}
