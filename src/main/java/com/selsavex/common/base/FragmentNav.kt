/*
 * Manages fragment navigation inside one container view. navigateTo decodes a flag bitmask, builds
 * or reuses a fragment, and issues one FragmentTransaction that hides, shows, adds or replaces
 * fragments while pushing a StackInfo onto fragmentStack. popBackStack pops that stack and removes
 * the matching fragment, and popBackStackOrFinish ends the activity once nothing is left to go
 * back to. fragmentStack is the state every method reads. saveState and restoreState carry it
 * across recreation under the same bundle key, and restoreState should run before navigating so
 * lookups find the restored entries.
 */
package com.selsavex.common.base

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import java.util.ArrayDeque
import unnamed.AppLogger

/**
 * Keeps its own stack of StackInfo alongside the FragmentManager's fragment list. The two are
 * matched by class name plus the fragment's tag or hashCode string, so stackSize and fragmentCount can
 * differ.
 */
class FragmentNav(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) {

    /**
     * The last element is the top of the navigation stack: navigateTo appends there, and
     * popBackStack and popUntil take from there.
     */
    private val fragmentStack = ArrayDeque<StackInfo>()
    val enterAnim = -1
    val exitAnim = -1
    val popEnterAnim = -1
    val popExitAnim = -1
    var pageAnim = true

    /** 是否开启回退堆栈 */
    var backStack = true

    data class NavPage(val className: String)

    val stackSize: Int
        get() = fragmentStack.size

    /**
     * Creates a new instance through the manager's fragmentFactory. The result has no tag yet, so
     * navigateTo falls back to its hashCode string as the stack id and then uses that id as the
     * tag when adding it.
     */
    private fun instantiateFragment(className: String): Fragment {
        return fragmentManager.fragmentFactory.instantiate(context.classLoader, className)
    }

    private fun findFragmentByStack(stack: StackInfo?): Fragment? {
        if(stack==null) return null
        fragmentManager.fragments.forEach {
            // An entry matches only when both the tag or hashCode and class name agree. Another
            // instance of the same class does not match.
            if (it != null && (it.tag == stack.id || "${it.hashCode()}" == stack.id) && it.javaClass.name == stack.className) {
                return@findFragmentByStack it
            }
        }
        return null
    }
    /**
     * Returns the first fragment of exactly this class in the manager's list, whether or not it
     * has a stack entry; FLAG_SINGLE_INSTANCE reuses this fragment.
     */
    private fun findFragmentByClassName(className: String): Fragment? {
        return fragmentManager.fragments.find { it?.javaClass?.name == className }
    }

    /**
     * Reverse of findFragmentByStack: gives the stack entry for a fragment, or null when the
     * fragment is null or never got an entry, for example after being added with
     * FLAG_NO_BACK_STACK.
     */
    private fun findStackInfo(fragment: Fragment?): StackInfo? {
        if (fragment == null) return null
        return fragmentStack.find {
            (fragment.tag == it.id || "${fragment.hashCode()}" == it.id) && fragment.javaClass.name == it.className
        }
    }

    /**
     * Throws ClassCastException if the context passed to the constructor is not a
     * FragmentActivity.
     */
    private fun finishActivity() {
        (context as FragmentActivity).finish()
    }

    val fragmentCount: Int
        get() = fragmentManager.fragments.size

    /**
     * Null when the stack is empty or when its top entry no longer matches any fragment held by
     * the manager.
     */
    val topFragment: Fragment?
        get() = fragmentStack.peekLast()?.let { findFragmentByStack(it) }

    /**
     * Hides every fragment whose class appears anywhere in the stack, except current; fragments of
     * classes with no entry stay as they are. A fragment is passed to hide once per stack entry of
     * its class.
     */
    private fun hideOtherFragments(current: Fragment, ft: FragmentTransaction) {
        fragmentManager.fragments.forEach { fragment ->
            fragmentStack.forEach {
                if (fragment != null && it.className == fragment.javaClass.name && fragment != current) {
                    ft.hide(fragment)
                }
            }
        }
    }

    /**
     * Moves a reused single-instance fragment and its entry to the end of both lists, so it
     * becomes topFragment without clearing what was above it.
     */
    private fun moveStackToTop(foundFragment: Fragment, stack: StackInfo) {
        fragmentManager.fragments.remove(foundFragment)
        fragmentManager.fragments.add(foundFragment)
        fragmentStack.remove(stack)
        fragmentStack.add(stack)
    }

    /**
     * Example: with two entries, popBackStack leaves one and returns true. With one entry it
     * empties the stack and returns false, and the activity is finished.
     */
    fun popBackStackOrFinish() {
        if (!popBackStack()) {
            finishActivity()
        }
    }

    /**
     * The four navigateToClass helpers pass the class name through, using an empty Bundle when no
     * args are given and FLAG_NONE when no flag is.
     */
    fun navigateToClass(cls: Class<*>) {
        navigateTo(cls.name, Bundle(), FragmentNav.FLAG_NONE)
    }

    fun navigateToClassWithFlag(cls: Class<*>, flag: Int) {
        navigateTo(cls.name, Bundle(), flag)
    }

    fun navigateToClassWithArgs(cls: Class<*>, args: Bundle) {
        navigateTo(cls.name, args, FragmentNav.FLAG_NONE)
    }

    fun navigateToClassWithArgsAndFlag(cls: Class<*>, args: Bundle, flag: Int) {
        navigateTo(cls.name, args, flag)
    }

    /**
     * Flags combine with or: FLAG_SINGLE_INSTANCE or FLAG_CLEAR_TOP gives 0x11, which sets
     * isSingle and isClearTop and leaves the other two false.
     */
    fun navigateTo(className: String, args: Bundle, flag: Int) {
        val isSingle = (flag and FLAG_SINGLE_INSTANCE) == FLAG_SINGLE_INSTANCE
        val isClearTop = (flag and FLAG_CLEAR_TOP) == FLAG_CLEAR_TOP
        val noBackStack = (flag and FLAG_NO_BACK_STACK) == FLAG_NO_BACK_STACK
        val isReplace = (flag and FLAG_REPLACE) == FLAG_REPLACE
        AppLogger.info("navTo $className, isSingle=$isSingle isClearTop=$isClearTop isReplace=$isReplace noBackStack=$noBackStack")
        // Lookups run only for single instance; otherwise a new fragment is always made, so the
        // same class can sit in the stack many times.
        val sourceFragment = if (isSingle) findFragmentByClassName(className) else null
        val stackInfo: StackInfo? = if (isSingle) findStackInfo(sourceFragment) else null
        val foundFragment = sourceFragment != null
        val currentFragment = sourceFragment ?: instantiateFragment(className)
        // Arguments are set even on a reused fragment, replacing the ones it had.
        currentFragment.arguments = args
        // A found entry is reused as the same object, which lets the push check below recognise
        // it; otherwise the id is the fragment's tag or its hashCode string.
        val realStackInfo = stackInfo ?: StackInfo(className, currentFragment.tag ?: "${currentFragment.hashCode()}", flag)

        val ft = fragmentManager.beginTransaction()
        if (enterAnim != -1 && exitAnim != -1 && popEnterAnim != -1 && popExitAnim != -1 && pageAnim) {
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
        }

        // Taken before any change, so the push check below still knows whether the stack was empty
        // on entry.
        val emptyStack = fragmentStack.isEmpty()
        // Hide-and-add happens only when there is already a page to cover; the first navigation,
        // an empty stack and FLAG_REPLACE all fall through to replace.
        if (fragmentManager.fragments.size > 0 && fragmentStack.isNotEmpty() && !isReplace) {
            // Read before popUntil, so the page that was on screen is hidden even if clear-top
            // removed its entry.
            val oldFragment = topFragment
            if (isClearTop) {
                popUntil(realStackInfo, ft)
            }
            if (isSingle) {
                if (!isClearTop && foundFragment) {
                    moveStackToTop(currentFragment, realStackInfo)
                }
                // 隐藏除了 targetFragment 以外的其他 Fragment
                oldFragment?.let {
                    ft.setMaxLifecycle(it, Lifecycle.State.RESUMED)
                    ft.hide(it)
                }

                hideOtherFragments(currentFragment, ft)
                // A reused fragment is already attached and is just shown; a new one is added with
                // its stack id as tag, so later tag comparisons find it.
                if (fragmentManager.fragments.contains(currentFragment)) {
                    ft.show(currentFragment)

                } else {
                    ft.add(containerId, currentFragment, realStackInfo.id)
                }
                ft.setPrimaryNavigationFragment(currentFragment)
            } else {
                oldFragment?.let {
                    ft.hide(it)
                }
                ft.add(containerId, currentFragment, realStackInfo.id)
                ft.setPrimaryNavigationFragment(currentFragment)
            }
        } else {
            // FLAG_REPLACE discards the whole stack, so the new page becomes the only entry unless
            // FLAG_NO_BACK_STACK is also set.
            if (isReplace) fragmentStack.clear()
            ft.replace(containerId, currentFragment, realStackInfo.id)
            ft.setPrimaryNavigationFragment(currentFragment)
        }
        // 清空不保存到堆栈中
        if ((emptyStack || !isSingle || !fragmentStack.contains(realStackInfo)) && !noBackStack) {
            // Equality here is the data class one, over className, id and flag, so a reused single
            // instance already in the stack is not pushed twice. FLAG_NO_BACK_STACK never pushes,
            // so the page gets no entry and popBackStack never removes it.
            fragmentStack.add(realStackInfo)
        }

        ft.setReorderingAllowed(true)
        // commit() runs later, so fragmentStack already holds the new entry before the fragment is
        // attached; reordering lets the hide, remove and add operations be optimised together.
        ft.commit()
    }

    /**
     * Replaces the stack with the array stored under the key that saveState uses; a null bundle or
     * a missing key leaves the current stack unchanged.
     */
    fun restoreState(savedState: Bundle?) {
        if (savedState != null) {
            val backStack = savedState.getParcelableArray("fragmentNav:backStackIds")
            if (backStack != null) {
                fragmentStack.clear()
                for (parcelable in backStack) {
                    // Each element must be a StackInfo, or the cast throws.
                    fragmentStack.add(parcelable as StackInfo)
                }
            }
        }
    }

    fun saveState(bundle: Bundle): Bundle {
        bundle.putParcelableArray(
            "fragmentNav:backStackIds",
            fragmentStack.toTypedArray()
        )
        return bundle
    }

    /**
     * Returns whether entries remain after the pop. It also returns false when the back stack is
     * disabled, the stack is empty, the manager has already saved its state, or any error is
     * thrown, which is logged.
     */
    fun popBackStack(): Boolean {
        // 如果直接关闭堆栈弹出false 表示要销毁 activity
        if (!backStack) return false
        try {
            if (fragmentStack.isEmpty()) {
                return false
            }
            if (fragmentManager.isStateSaved) {
                AppLogger.infoTagged(
                    "FragmentNavigator",
                    "Ignoring popBackStack() call: FragmentManager has already saved its state"
                )
                return false
            }
            if (fragmentStack.size > 0) {
                //当前栈顶元素 lastStackInfo
                val lastStackInfo = fragmentStack.pollLast()
                //判断栈是否为空，如果为空只需要移除当前栈顶元素就行了
                val stackInfo = fragmentStack.peekLast()
                // The popped fragment is removed and the new top shown only when another entry
                // lies below; popping the last entry just empties the stack and leaves its
                // fragment in place.
                if (stackInfo != null) {
                    val ft = fragmentManager.beginTransaction()
                    //通过当前栈顶元素转换成 targetFragment
                    val targetFragment = findFragmentByStack(stackInfo)
                    // 当前被回退的lastFragment
                    val lastFragment = findFragmentByStack(lastStackInfo)
                    //移除被回退掉的fragment
                    if (lastFragment != null) {
                        ft.remove(lastFragment)
                        fragmentManager.fragments.remove(lastFragment)
                    }
                    //显示当前栈顶fragment
                    targetFragment?.let {
                        ft.show(it)
                    }
                    // Runs at once, so the manager's fragment list and the stack agree before this
                    // method returns.
                    ft.commitNowAllowingStateLoss()
                }
                AppLogger.info("popBackStack $lastStackInfo, fragments=${fragmentManager.fragments.size}, stack=${fragmentStack.size}")
            }
            return fragmentStack.size > 0
        } catch (e: Throwable) {
            AppLogger.error("popBackStack error: $e")
        }
        return false
    }

    /**
     * Takes entries off the top until one with the target's destId is on top, adding each removal
     * to ft. If the target is a new entry, nothing matches, and every top entry whose fragment is
     * found gets removed.
     */
    private fun popUntil(target: StackInfo, ft: FragmentTransaction) {
        val size = fragmentStack.size
        for (i in 0..size) {
            val last = fragmentStack.peekLast()
            if (last != null) {
                if (last.destId == target.destId) { // 替换到指定的页面 停止移除退出堆栈
                    break
                }
                val lastFragment = findFragmentByStack(last)
                if (lastFragment != null) {
                    fragmentStack.removeLast()
                    ft.remove(lastFragment)
                }
            }
        }
    }

    /**
     * destId joins id and className. Because it is declared in the body, it is not part of equals
     * or hashCode, which compare only className, id and flag.
     */
    data class StackInfo(val className: String, val id: String, val flag: Int) : Parcelable {
        val destId: String = "$id-$className"

        /**
         * Reads the fields in the same order writeToParcel writes them; a null string comes back
         * as empty.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt()
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(className)
            parcel.writeString(id)
            parcel.writeInt(flag)
        }

        companion object CREATOR : Parcelable.Creator<StackInfo> {
            override fun createFromParcel(parcel: Parcel): StackInfo {
                return StackInfo(parcel)
            }

            override fun newArray(size: Int): Array<StackInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * Each flag is a separate bit, so flags can be combined with or, and navigateTo tests each
         * one with and.
         */
        const val FLAG_NONE:Int = 0x0
        //以单个实例启动
        const val FLAG_SINGLE_INSTANCE:Int = 0x10   //0......10000
        //如果它在要开始的活动之上，将清除该 activity 上的所有 activity 

        const val FLAG_CLEAR_TOP:Int = 0x01
        const val FLAG_NO_BACK_STACK:Int = 0x02
        const val FLAG_REPLACE:Int = 0x20
    }
}
