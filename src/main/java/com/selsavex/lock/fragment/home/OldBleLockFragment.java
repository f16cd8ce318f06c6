package com.selsavex.lock.fragment.home;

/**
 * The home card of an older BLE lock (protocol before version 3, or version 3 without a function
 * set): the BLE lock card, whose settings page leads to the old lock's device information.
 */
public class OldBleLockFragment extends BleLockFragment {
}
