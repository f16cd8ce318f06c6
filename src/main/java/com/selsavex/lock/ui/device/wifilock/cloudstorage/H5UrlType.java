/*
 * Enumerates three H5 page address names: cloudStorage, cloudOrder, myOrder.
 */
package com.selsavex.lock.ui.device.wifilock.cloudstorage;

/**
 * H5页面地址常量
 */

enum H5UrlType {
  cloudStorage, cloudOrder, myOrder
}
