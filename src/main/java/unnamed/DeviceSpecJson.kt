/*
 * Holds a fixed JSON description of one device's services and hands it out, unchanged, through
 * getJson. The top level has a few identifying fields and a services array; each service has a
 * siid plus properties (piid), events (eiid) and actions (aiid). Each property declares a
 * data_type with an optional range, value list, length limit or access mode. Nothing in this
 * object parses or checks the text, so a syntax error in the JSON goes unnoticed until a caller
 * parses the returned string. The object has no other state and needs no setup before getJson is
 * called.
 */
package unnamed

/**
 * 设备文件对象 (直接包含完整的 JSON 字符串)
 */
object DeviceSpecJson {
    /**
     * A Kotlin raw string, so quotes and backslashes need no escaping, but a dollar sign followed
     * by a name or brace would become a string template. No trimIndent is applied, so the value
     * starts with a newline and keeps every leading space. Numbering restarts inside each service:
     * piid 1 is p_timestamp in service 1 but p_camera_version in service 2, and p_timestamp
     * appears under several siids. Looking up an entry therefore needs both siid and piid. The
     * numbers in events' args, actions' in and out, and item specs match piids of the same
     * service; for example, e_lock cites 1 and 42, which are p_timestamp and p_record_unlock_type.
     */
    private val JSON = """
       {
    "iid": 4,
    "urid": "urn:kiot-spec-v1:device:wywt1l5ew1:e857d8be",
    "pid": "wywt1l5ew1",
    "version": "1736486905361",
    "description": "K70(单摄) 掌静脉3D人脸猫眼视屏智能锁",
    "services": [
        {
            "siid": 1,
            "urid": "urn:kiot-spec-v1:service:lock-service:279f3f66",
            "identifier": "lock_service",
            "description": "门锁主体服务",
            "properties": [
                {
                    "piid": 1,
                    "urid": "urn:kiot-spec-v1:property:p-timestamp:2df75e6e",
                    "identifier": "p_timestamp",
                    "description": "时间戳",
                    "data_type": "uint32"
                },
                {
                    "piid": 2,
                    "urid": "urn:kiot-spec-v1:property:p-key-id:0844e85e",
                    "identifier": "p_key_id",
                    "description": "数字钥匙ID",
                    "data_type": "uint8",
                    "data_range": [
                        0,
                        255,
                        1
                    ]
                },
                {
                    "piid": 3,
                    "urid": "urn:kiot-spec-v1:property:p-key-type:8e578174",
                    "identifier": "p_key_type",
                    "description": "数字钥匙类型",
                    "data_type": "uint8",
                    "value_list": [
                        {
                            "value": 0,
                            "text": "密码"
                        },
                        {
                            "value": 3,
                            "text": "卡片"
                        },
                        {
                            "value": 4,
                            "text": "指纹"
                        },
                        {
                            "value": 7,
                            "text": "人脸"
                        },
                        {
                            "value": 14,
                            "text": "蓝牙钥匙"
                        },
                        {
                            "value": 15,
                            "text": "SIM卡"
                        }
                    ]
                },
                {
                    "piid": 4,
                    "urid": "urn:kiot-spec-v1:property:p-key-urgent:4de4f50f",
                    "identifier": "p_key_urgent",
                    "description": "数字钥匙胁迫标记",
                    "data_type": "uint8",
                    "value_list": [
                        {
                            "value": 0,
                            "text": "无胁迫"
                        },
                        {
                            "value": 1,
                            "text": "胁迫"
                        }
                    ]
                },
                {
                    "piid": 5,
                    "urid": "urn:kiot-spec-v1:property:p-user-id:6159c388",
                    "identifier": "p_user_id",
                    "description": "用户ID",
                    "data_type": "uint8"
                },
                {
                    "piid": 6,
                    "urid": "urn:kiot-spec-v1:property:p-user-name:ffa506a3",
                    "identifier": "p_user_name",
                    "description": "用户名称（昵称）",
                    "data_type": "string",
                    "max_length": 41
                },
                {
                    "piid": 7,
                    "urid": "urn:kiot-spec-v1:property:p-user-policy:3e1685c0",
                    "identifier": "p_user_policy",
                    "description": "用户策略",
                    "data_type": "uint8",
                    "value_list": [
                        {
                            "value": 0,
                            "text": "永久"
                        },
                        {
                            "value": 1,
                            "text": "自定义"
                        }
                    ]
                },
                {
                    "piid": 8,
                    "urid": "urn:kiot-spec-v1:property:p-user-effective-date:c357d46e",
                    "identifier": "p_user_effective_date",
                    "description": "用户生效日期",
                    "data_type": "uint32"
                },
                {
                    "piid": 9,
                    "urid": "urn:kiot-spec-v1:property:p-user-expire-date:930345c3",
                    "identifier": "p_user_expire_date",
                    "description": "用户失效日期",
                    "data_type": "uint32"
                },
                {
                    "piid": 10,
                    "urid": "urn:kiot-spec-v1:property:p-user-valid-day:4582ff05",
                    "identifier": "p_user_valid_day",
                    "description": "用户生效天",
                    "data_type": "uint8"
                },
                {
                    "piid": 11,
                    "urid": "urn:kiot-spec-v1:property:p-user-effective-time:224a3d38",
                    "identifier": "p_user_effective_time",
                    "description": "用户生效时间",
                    "data_type": "uint32",
                    "data_range": [
                        0,
                        86400
                    ]
                },
                {
                    "piid": 12,
                    "urid": "urn:kiot-spec-v1:property:p-user-expire-time:a0e36455",
                    "identifier": "p_user_expire_time",
                    "description": "用户失效效时间",
                    "data_type": "uint32",
                    "data_range": [
                        0,
                        86400
                    ]
                },
                {
                    "piid": 13,
                    "urid": "urn:kiot-spec-v1:property:p-password:654900ff",
                    "identifier": "p_password",
                    "description": "密码",
                    "data_type": "string",
                    "max_length": 13
                },
                {
                    "piid": 14,
                    "urid": "urn:kiot-spec-v1:property:p-fingerprint-add-status:c231141b",
                    "identifier": "p_fingerprint_add_status",
                    "description": "指纹添加时的按压次数",
                    "data_type": "uint8",
                    "data_range": [
                        1,
                        8,
                        1
                    ]
                },
                {
                    "piid": 16,
                    "urid": "urn:kiot-spec-v1:property:p-user-data-raw:dd3fb5ad",
                    "identifier": "p_user_data_raw",
                    "description": "用户数据（私有格式hex）",
                    "data_type": "raw",
                    "max_length": 160
                },
                {
                    "piid": 18,
                    "urid": "urn:kiot-spec-v1:property:p-user-list-timestamp:2bdb3385",
                    "identifier": "p_user_list_timestamp",
                    "description": "用户表的时间戳",
                    "item": {
                        "type": "uint32"
                    },
                    "data_type": "array",
                    "max_length": 50
                },
                {
                    "piid": 19,
                    "urid": "urn:kiot-spec-v1:property:p-dnd-enabled:a7cc8886",
                    "identifier": "p_dnd_enabled",
                    "description": "勿扰模式的开关",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "default_value": 0,
                    "value_list": [
                        {
                            "value": 1,
                            "text": "开"
                        },
                        {
                            "value": 0,
                            "text": "关"
                        }
                    ]
                },
                {
                    "piid": 20,
                    "urid": "urn:kiot-spec-v1:property:p-dnd-timeframe:3f1d7471",
                    "identifier": "p_dnd_timeframe",
                    "description": "勿扰模式生效时间",
                    "item": {
                        "type": "uint32",
                        "dataRange": [
                            0,
                            86400
                        ]
                    },
                    "data_type": "array",
                    "access_mode": "rw"
                },
                {
                    "piid": 21,
                    "urid": "urn:kiot-spec-v1:property:p-lock-body-type:070f6fef",
                    "identifier": "p_lock_body_type",
                    "description": "锁体类型",
                    "data_type": "uint8",
                    "access_mode": "r",
                    "value_list": [
                        {
                            "value": 1,
                            "text": "不带传感器的机械锁体"
                        },
                        {
                            "value": 2,
                            "text": "带传感器的机械锁体"
                        }
                    ]
                },
                {
                    "piid": 22,
                    "urid": "urn:kiot-spec-v1:property:p-model-version:31d6c358",
                    "identifier": "p_model_version",
                    "description": "物模型实例版本",
                    "data_type": "string",
                    "access_mode": "r",
                    "max_length": 16
                },
                {
                    "piid": 23,
                    "urid": "urn:kiot-spec-v1:property:p-firmware-version:2a5ca274",
                    "identifier": "p_firmware_version",
                    "description": "固件版本",
                    "data_type": "string",
                    "access_mode": "r",
                    "max_length": 16
                },
                {
                    "piid": 24,
                    "urid": "urn:kiot-spec-v1:property:p-software-version:9c171444",
                    "identifier": "p_software_version",
                    "description": "软件版本",
                    "data_type": "string",
                    "access_mode": "r",
                    "max_length": 16
                },
                {
                    "piid": 28,
                    "urid": "urn:kiot-spec-v1:property:p-model-safe:19540c07",
                    "identifier": "p_model_safe",
                    "description": "双重验证模式",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "default_value": 0,
                    "value_list": [
                        {
                            "value": 1,
                            "text": "安全模式(双重验证模式)"
                        },
                        {
                            "value": 0,
                            "text": "通用模式"
                        }
                    ]
                },
                {
                    "piid": 29,
                    "urid": "urn:kiot-spec-v1:property:p-mode-defense:5ccccd35",
                    "identifier": "p_mode_defense",
                    "description": "布防模式",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "value_list": [
                        {
                            "value": 1,
                            "text": "布防"
                        },
                        {
                            "value": 0,
                            "text": "撤防"
                        }
                    ]
                },
                {
                    "piid": 30,
                    "urid": "urn:kiot-spec-v1:property:p-support-language:f7eee446",
                    "identifier": "p_support_language",
                    "description": "门锁支持语言",
                    "item": {
                        "type": "string",
                        "maxLength": 6
                    },
                    "data_type": "array",
                    "access_mode": "r",
                    "max_length": 3
                },
                {
                    "piid": 31,
                    "urid": "urn:kiot-spec-v1:property:p-language:567994d0",
                    "identifier": "p_language",
                    "description": "门锁当前语言",
                    "data_type": "string",
                    "access_mode": "rw",
                    "default_value": "zh",
                    "max_length": 6
                },
                {
                    "piid": 37,
                    "urid": "urn:kiot-spec-v1:property:p-model-am:74de6e28",
                    "identifier": "p_model_am",
                    "description": "上锁模式",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "value_list": [
                        {
                            "value": 0,
                            "text": "自动模式"
                        },
                        {
                            "value": 1,
                            "text": "手动模式"
                        }
                    ]
                },
                {
                    "piid": 42,
                    "urid": "urn:kiot-spec-v1:property:p-door-lock-action-type:afb83549",
                    "identifier": "p_record_unlock_type",
                    "description": "记录门锁动作类型",
                    "data_type": "uint8",
                    "value_list": [
                        {
                            "value": 0,
                            "text": "密码开锁"
                        },
                        {
                            "value": 2,
                            "text": "手动模式开锁"
                        },
                        {
                            "value": 3,
                            "text": "卡片开锁"
                        },
                        {
                            "value": 4,
                            "text": "指纹开锁"
                        },
                        {
                            "value": 7,
                            "text": "人脸开锁"
                        },
                        {
                            "value": 8,
                            "text": "APP开锁"
                        },
                        {
                            "value": 9,
                            "text": "机械方式开锁"
                        },
                        {
                            "value": 10,
                            "text": "OPEN键开锁"
                        },
                        {
                            "value": 11,
                            "text": "感应把手开锁"
                        },
                        {
                            "value": 12,
                            "text": "掌静脉开锁"
                        },
                        {
                            "value": 13,
                            "text": "小天才手表开锁"
                        },
                        {
                            "value": 14,
                            "text": "UWB开锁"
                        },
                        {
                            "value": 15,
                            "text": "快开把手开锁"
                        },
                        {
                            "value": 16,
                            "text": "小度开锁"
                        },
                        {
                            "value": 17,
                            "text": "天猫精灵开锁"
                        },
                        {
                            "value": 18,
                            "text": "指静脉开锁"
                        },
                        {
                            "value": 20,
                            "text": "蓝牙钥匙开锁"
                        },
                        {
                            "value": 21,
                            "text": "门磁检测开门"
                        },
                        {
                            "value": 22,
                            "text": "门磁检测关门"
                        },
                        {
                            "value": 23,
                            "text": "长按触摸键盘一键上锁"
                        },
                        {
                            "value": 24,
                            "text": "机械方式上锁"
                        },
                        {
                            "value": 25,
                            "text": "自动上锁"
                        },
                        {
                            "value": 26,
                            "text": "敲击开锁"
                        },
                        {
                            "value": 27,
                            "text": "触摸唤醒开锁"
                        },
                        {
                            "value": 28,
                            "text": "反锁（隐私模式）"
                        },
                        {
                            "value": 104,
                            "text": "BLE自动开锁"
                        },
                        {
                            "value": 250,
                            "text": "离线密码开锁"
                        },
                        {
                            "value": 251,
                            "text": "体验模式开锁"
                        },
                        {
                            "value": 252,
                            "text": "一次性密码开锁"
                        },
                        {
                            "value": 253,
                            "text": "访客密码开锁"
                        }
                    ]
                },
                {
                    "piid": 43,
                    "urid": "urn:kiot-spec-v1:property:p-open-lock-uid:a64d577f",
                    "identifier": "p_open_lock_uid",
                    "description": "远程开锁UID",
                    "data_type": "string",
                    "max_length": 40
                },
                {
                    "piid": 44,
                    "urid": "urn:kiot-spec-v1:property:p-open-lock-sign:e84e337a",
                    "identifier": "p_open_lock_sign",
                    "description": "远程开锁签名",
                    "data_type": "string",
                    "max_length": 41
                },
                {
                    "piid": 45,
                    "urid": "urn:kiot-spec-v1:property:p-ble-version:14589df6",
                    "identifier": "p_ble_version",
                    "description": "蓝牙版本号",
                    "data_type": "string",
                    "max_length": 16
                },
                {
                    "piid": 46,
                    "urid": "urn:kiot-spec-v1:property:p-sn:bde2f3d8",
                    "identifier": "p_sn",
                    "description": "SN序列号",
                    "data_type": "string",
                    "max_length": 32
                },
                {
                    "piid": 53,
                    "urid": "urn:kiot-spec-v1:property:p-touch-handle-enabled:51b9368d",
                    "identifier": "p_touch_handle_enabled",
                    "description": "感应把手开关",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "default_value": 1,
                    "value_list": [
                        {
                            "value": 0,
                            "text": "感应把手关闭"
                        },
                        {
                            "value": 1,
                            "text": "感应把手开启"
                        }
                    ]
                },
                {
                    "piid": 54,
                    "urid": "urn:kiot-spec-v1:property:p-record-alarm-type:c3005659",
                    "identifier": "p_record_alarm_type",
                    "description": "记录报警类型",
                    "data_type": "uint8",
                    "value_list": [
                        {
                            "value": 1,
                            "text": "锁定报警（输入错误密码或指纹或卡片超过5次就会系统锁定报警）"
                        },
                        {
                            "value": 2,
                            "text": "劫持报警（输入防劫持密码或防劫持指纹开锁就报警）"
                        },
                        {
                            "value": 3,
                            "text": "三次错误，上报提醒"
                        },
                        {
                            "value": 4,
                            "text": "撬锁报警（锁被撬开）"
                        },
                        {
                            "value": 8,
                            "text": "机械钥匙报警（使用机械钥匙开锁）"
                        },
                        {
                            "value": 16,
                            "text": "低电压报警"
                        },
                        {
                            "value": 32,
                            "text": "门锁异常报警"
                        },
                        {
                            "value": 63,
                            "text": "门虚掩报警"
                        },
                        {
                            "value": 64,
                            "text": "门锁布防报警（门外布防后，从门内开锁了就会报警）"
                        },
                        {
                            "value": 65,
                            "text": "锁体堵转报警"
                        },
                        {
                            "value": 80,
                            "text": "徘徊报警 (历史设备可能有用到，新设备改用0x70或0x71)"
                        },
                        {
                            "value": 112,
                            "text": "PIR报警"
                        },
                        {
                            "value": 113,
                            "text": "人脸徘徊报警"
                        },
                        {
                            "value": 114,
                            "text": "雷达入侵侦测告警，进入雷达范围就录像报警"
                        },
                        {
                            "value": 115,
                            "text": "门磁检测异常"
                        }
                    ]
                },
                {
                    "piid": 55,
                    "urid": "urn:kiot-spec-v1:property:p-record-event-type:a206a553",
                    "identifier": "p_record_event_type",
                    "description": "门锁记录事件类型",
                    "data_type": "uint8",
                    "value_list": [
                        {
                            "value": 0,
                            "text": "全部"
                        },
                        {
                            "value": 1,
                            "text": "操作记录"
                        },
                        {
                            "value": 2,
                            "text": "报警记录"
                        },
                        {
                            "value": 3,
                            "text": "访客记录"
                        }
                    ]
                },
                {
                    "piid": 56,
                    "urid": "urn:kiot-spec-v1:property:p-records-data-raw:e7f381ef",
                    "identifier": "p_records_data_raw",
                    "description": "历史记录数据",
                    "data_type": "raw",
                    "max_length": 200
                },
                {
                    "piid": 57,
                    "urid": "urn:kiot-spec-v1:property:p-record-cursor-count:dfa16c6d",
                    "identifier": "p_record_cursor_count",
                    "description": "每次获取历史记录的数量",
                    "data_type": "uint8",
                    "data_range": [
                        1,
                        20,
                        1
                    ]
                },
                {
                    "piid": 58,
                    "urid": "urn:kiot-spec-v1:property:p-record-cursor-direction:736d0e64",
                    "identifier": "p_record_cursor_direction",
                    "description": "获取历史记录数据的方向",
                    "data_type": "uint8",
                    "value_list": [
                        {
                            "value": 0,
                            "text": "基于某个时刻获取过去的数据"
                        },
                        {
                            "value": 1,
                            "text": "基于某个时刻获取未来的数据"
                        }
                    ]
                },
                {
                    "piid": 59,
                    "urid": "urn:kiot-spec-v1:property:p-record-operation-type:d488145f",
                    "identifier": "p_record_operation_type",
                    "description": "操作记录类型",
                    "data_type": "uint8",
                    "value_list": [
                        {
                            "value": 1,
                            "text": "开锁记录"
                        },
                        {
                            "value": 2,
                            "text": "关锁记录"
                        },
                        {
                            "value": 3,
                            "text": "添加用户"
                        },
                        {
                            "value": 4,
                            "text": "修改用户"
                        },
                        {
                            "value": 5,
                            "text": "删除用户"
                        },
                        {
                            "value": 6,
                            "text": "停用用户"
                        },
                        {
                            "value": 7,
                            "text": "启用用户"
                        },
                        {
                            "value": 8,
                            "text": "添加数字钥匙"
                        },
                        {
                            "value": 9,
                            "text": "修改数字钥匙"
                        },
                        {
                            "value": 10,
                            "text": "删除数字钥匙"
                        },
                        {
                            "value": 11,
                            "text": "停用数字钥匙"
                        },
                        {
                            "value": 12,
                            "text": "启用数字钥匙"
                        },
                        {
                            "value": 13,
                            "text": "恢复出厂设置"
                        },
                        {
                            "value": 14,
                            "text": "反锁"
                        },
                        {
                            "value": 15,
                            "text": "门内呼叫已接听"
                        },
                        {
                            "value": 16,
                            "text": "门内呼叫未接听"
                        },
                        {
                            "value": 17,
                            "text": "删除全部普通钥匙"
                        },
                        {
                            "value": 18,
                            "text": "删除全部普通用户"
                        }
                    ]
                },
                {
                    "piid": 47,
                    "urid": "urn:kiot-spec-v1:property:p-wifi-ssid:e994bcbf",
                    "identifier": "p_wifi_ssid",
                    "description": "WiFi名称",
                    "data_type": "string",
                    "access_mode": "r",
                    "max_length": 33
                },
                {
                    "piid": 48,
                    "urid": "urn:kiot-spec-v1:property:p-wifi-rssi:e06eb9c2",
                    "identifier": "p_wifi_rssi",
                    "description": "WiFi信号强度",
                    "unit": "dBm",
                    "data_type": "int8",
                    "access_mode": "r",
                    "data_range": [
                        -128,
                        127,
                        1
                    ]
                },
                {
                    "piid": 49,
                    "urid": "urn:kiot-spec-v1:property:p-wifi-version:9a1940c4",
                    "identifier": "p_wifi_version",
                    "description": "WiFi版本号",
                    "data_type": "string",
                    "access_mode": "r",
                    "max_length": 16
                },
                {
                    "piid": 50,
                    "urid": "urn:kiot-spec-v1:property:p-mac:18c8134b",
                    "identifier": "p_mac",
                    "description": "mac地址",
                    "data_type": "string",
                    "access_mode": "r",
                    "max_length": 18
                },
                {
                    "piid": 51,
                    "urid": "urn:kiot-spec-v1:property:p-front-panel-version:aea435b0",
                    "identifier": "p_front_panel_version",
                    "description": "前面板版本号",
                    "data_type": "string",
                    "access_mode": "r",
                    "max_length": 16
                },
                {
                    "piid": 52,
                    "urid": "urn:kiot-spec-v1:property:p-back-panel-version:a4afecbd",
                    "identifier": "p_back_panel_version",
                    "description": "后面板版本号",
                    "data_type": "string",
                    "access_mode": "r",
                    "max_length": 16
                },
                {
                    "piid": 60,
                    "urid": "urn:kiot-spec-v1:property:p-add-key-result:788ae0fc",
                    "identifier": "p_add_key_result",
                    "description": "数字钥匙添加结果",
                    "data_type": "uint8",
                    "value_list": [
                        {
                            "value": 1,
                            "text": "添加成功"
                        },
                        {
                            "value": 2,
                            "text": "添加失败"
                        },
                        {
                            "value": 3,
                            "text": "添加超时"
                        },
                        {
                            "value": 4,
                            "text": "密钥已存在"
                        },
                        {
                            "value": 5,
                            "text": "密钥库已满"
                        }
                    ]
                },
                {
                    "piid": 61,
                    "urid": "urn:kiot-spec-v1:property:p-user-key-operation-type:b14b73e2",
                    "identifier": "p_user_key_operation_type",
                    "description": "用户/数字钥匙操作类型",
                    "data_type": "uint8",
                    "value_list": [
                        {
                            "value": 1,
                            "text": "添加"
                        },
                        {
                            "value": 2,
                            "text": "修改"
                        },
                        {
                            "value": 3,
                            "text": "删除"
                        },
                        {
                            "value": 4,
                            "text": "停用"
                        },
                        {
                            "value": 5,
                            "text": "启用"
                        },
                        {
                            "value": 6,
                            "text": "删除全部"
                        }
                    ]
                },
                {
                    "piid": 62,
                    "urid": "urn:kiot-spec-v1:property:p-record-vistor-type:57d9414b",
                    "identifier": "p_record_vistor_type",
                    "description": "访客记录类型",
                    "data_type": "uint8",
                    "value_list": [
                        {
                            "value": 1,
                            "text": "门铃"
                        },
                        {
                            "value": 2,
                            "text": "访客留言"
                        },
                        {
                            "value": 3,
                            "text": "访客开锁"
                        }
                    ]
                },
                {
                    "piid": 63,
                    "urid": "urn:kiot-spec-v1:property:p-lock-volume:e2e46cc0",
                    "identifier": "p_lock_volume",
                    "description": "门锁音量",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "data_range": [
                        0,
                        100,
                        1
                    ]
                },
                {
                    "piid": 64,
                    "urid": "urn:kiot-spec-v1:property:p-lock-status:1c35524a",
                    "identifier": "p_lock_status",
                    "description": "门锁状态",
                    "data_type": "uint8",
                    "access_mode": "r",
                    "value_list": [
                        {
                            "value": 2,
                            "text": "开锁"
                        },
                        {
                            "value": 1,
                            "text": "关锁"
                        }
                    ]
                },
                {
                    "piid": 65,
                    "urid": "urn:kiot-spec-v1:property:p-locked-inside-status:ca669353",
                    "identifier": "p_locked_inside_status",
                    "description": "门内反锁状态",
                    "data_type": "uint8",
                    "access_mode": "r",
                    "value_list": [
                        {
                            "value": 0,
                            "text": "未反锁"
                        },
                        {
                            "value": 1,
                            "text": "反锁"
                        }
                    ]
                },
                {
                    "piid": 66,
                    "urid": "urn:kiot-spec-v1:property:p-open-lock-response-code:5316e31c",
                    "identifier": "p_open_lock_response_code",
                    "description": "远程开锁响应结果",
                    "data_type": "uint8",
                    "value_list": [
                        {
                            "value": 200,
                            "text": "指令合法"
                        },
                        {
                            "value": 201,
                            "text": "指令过期"
                        },
                        {
                            "value": 202,
                            "text": "签名错误（与参数不匹配）"
                        },
                        {
                            "value": 203,
                            "text": "密码错误"
                        },
                        {
                            "value": 204,
                            "text": "其它错误"
                        },
                        {
                            "value": 205,
                            "text": "系统已锁定"
                        },
                        {
                            "value": 206,
                            "text": "门已反锁"
                        }
                    ]
                },
                {
                    "piid": 67,
                    "urid": "urn:kiot-spec-v1:property:p-open-lock-error-count:6ffb4ab4",
                    "identifier": "p_open_lock_error_count",
                    "description": "远程开锁密码错误次数",
                    "data_type": "uint8"
                },
                {
                    "piid": 68,
                    "urid": "urn:kiot-spec-v1:property:p-open-lock-countdown:80f4c383",
                    "identifier": "p_open_lock_countdown",
                    "description": "远程开锁系统解除锁定的倒计时剩余时间",
                    "data_type": "uint8"
                },
                {
                    "piid": 69,
                    "urid": "urn:kiot-spec-v1:property:p-encrypted-password:22f5a944",
                    "identifier": "p_encrypted_password",
                    "description": "远程开锁的加密密码",
                    "data_type": "string",
                    "max_length": 33
                },
                {
                    "piid": 70,
                    "urid": "urn:kiot-spec-v1:property:p-fingerprint-prevent-enabled:8d700814",
                    "identifier": "p_fingerprint_prevent_enabled",
                    "description": "指纹防误触开关",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "default_value": 0,
                    "value_list": [
                        {
                            "value": 1,
                            "text": "开"
                        },
                        {
                            "value": 0,
                            "text": "关"
                        }
                    ]
                },
                {
                    "piid": 71,
                    "urid": "urn:kiot-spec-v1:property:p-face-prevent-duration:9d300b23",
                    "identifier": "p_face_prevent_duration",
                    "description": "人脸防误开时间",
                    "unit": "s",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "default_value": 5,
                    "value_list": [
                        {
                            "value": 5,
                            "text": "5s"
                        },
                        {
                            "value": 10,
                            "text": "10s"
                        },
                        {
                            "value": 15,
                            "text": "15s"
                        },
                        {
                            "value": 20,
                            "text": "20s"
                        }
                    ]
                },
                {
                    "piid": 72,
                    "urid": "urn:kiot-spec-v1:property:p-face-prevent-enabled:4c302e1e",
                    "identifier": "p_face_prevent_enabled",
                    "description": "人脸防误开开关",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "default_value": 0,
                    "value_list": [
                        {
                            "value": 1,
                            "text": "开"
                        },
                        {
                            "value": 0,
                            "text": "关"
                        }
                    ]
                },
                {
                    "piid": 73,
                    "urid": "urn:kiot-spec-v1:property:p-sub-sn:3cff8f40",
                    "identifier": "p_sub_sn",
                    "description": "子设备sn",
                    "data_type": "string",
                    "max_length": 32
                },
                {
                    "piid": 74,
                    "urid": "urn:kiot-spec-v1:property:p-sub-dev-num:d44853b1",
                    "identifier": "p_sub_dev_num",
                    "description": "子设备类型编号",
                    "data_type": "string",
                    "max_length": 12
                },
                {
                    "piid": 75,
                    "urid": "urn:kiot-spec-v1:property:p-sub-pwd1:cc0d20f7",
                    "identifier": "p_sub_pwd1",
                    "description": "子设备pwd1",
                    "data_type": "string",
                    "max_length": 64
                },
                {
                    "piid": 76,
                    "urid": "urn:kiot-spec-v1:property:p-add-sub-result:b3e4d580",
                    "identifier": "p_add_sub_result",
                    "description": "子设备绑定结果",
                    "data_type": "uint8",
                    "value_list": [
                        {
                            "value": 1,
                            "text": "绑定成功"
                        },
                        {
                            "value": 2,
                            "text": "绑定失败"
                        }
                    ]
                },
                {
                    "piid": 78,
                    "urid": "urn:kiot-spec-v1:property:p-sub-sign:f795b59c",
                    "identifier": "p_sub_sign",
                    "description": "子设备绑定签名",
                    "data_type": "string",
                    "max_length": 64
                },
                {
                    "piid": 79,
                    "urid": "urn:kiot-spec-v1:property:p-sub-already-bind:392b57f5",
                    "identifier": "p_sub_already_bind",
                    "description": "已绑定的子设备",
                    "item": {
                        "type": "object",
                        "specs": [
                            73,
                            74
                        ]
                    },
                    "data_type": "array",
                    "access_mode": "r"
                }
            ],
            "events": [
                {
                    "eiid": 1,
                    "identifier": "e_lock",
                    "description": "上锁事件",
                    "args": [
                        1,
                        42
                    ]
                },
                {
                    "eiid": 2,
                    "identifier": "e_unlock",
                    "description": "开锁事件",
                    "args": [
                        1,
                        42,
                        2
                    ]
                },
                {
                    "eiid": 3,
                    "identifier": "e_key_operation",
                    "description": "数字钥匙操作事件",
                    "args": [
                        1,
                        2,
                        3,
                        61
                    ]
                },
                {
                    "eiid": 4,
                    "identifier": "e_user_operation",
                    "description": "用户操作事件",
                    "args": [
                        1,
                        5,
                        61
                    ]
                },
                {
                    "eiid": 5,
                    "identifier": "e_guest_message",
                    "description": "访客留言",
                    "args": [
                        1
                    ]
                },
                {
                    "eiid": 6,
                    "identifier": "e_reset_factory",
                    "description": "恢复出厂设置事件",
                    "args": [
                        1
                    ]
                },
                {
                    "eiid": 7,
                    "identifier": "e_fingerprint_add_status",
                    "description": "指纹添加状态/进度",
                    "args": [
                        14
                    ]
                },
                {
                    "eiid": 8,
                    "identifier": "e_key_add_complete",
                    "description": "数字钥匙添加完成",
                    "args": [
                        60,
                        3,
                        2,
                        1
                    ]
                },
                {
                    "eiid": 9,
                    "identifier": "e_alarm_locked",
                    "description": "锁定报警(输入错误密码或指纹或卡片超过10次就会触发系统锁定报警)",
                    "args": [
                        1
                    ]
                },
                {
                    "eiid": 10,
                    "identifier": "e_alarm_duress",
                    "description": "劫持报警(输入防劫持密码或防劫持指纹开锁就报警)",
                    "args": [
                        1,
                        2,
                        3
                    ]
                },
                {
                    "eiid": 11,
                    "identifier": "e_alarm_three_errors",
                    "description": "三次错误报警",
                    "args": [
                        1
                    ]
                },
                {
                    "eiid": 12,
                    "identifier": "e_alarm_force_open",
                    "description": "撬锁报警",
                    "args": [
                        1
                    ]
                },
                {
                    "eiid": 13,
                    "identifier": "e_alarm_mechanical_key_unlock",
                    "description": "机械钥匙报警",
                    "args": [
                        1
                    ]
                },
                {
                    "eiid": 14,
                    "identifier": "e_alarm_lock_error",
                    "description": "锁体异常报警(门锁不上报警)",
                    "args": [
                        1
                    ]
                },
                {
                    "eiid": 15,
                    "identifier": "e_alarm_defence",
                    "description": "门锁布防报警",
                    "args": [
                        1
                    ]
                },
                {
                    "eiid": 16,
                    "identifier": "e_alarm_lock_blocked",
                    "description": "锁体堵转报警",
                    "args": [
                        1
                    ]
                },
                {
                    "eiid": 17,
                    "identifier": "e_doorbell",
                    "description": "门铃",
                    "args": [
                        1
                    ]
                },
                {
                    "eiid": 18,
                    "identifier": "e_alarm_door_is_ajar",
                    "description": "门虚掩报警",
                    "args": [
                        1
                    ]
                },
                {
                    "eiid": 19,
                    "identifier": "e_guest_unlock",
                    "description": "访客开锁",
                    "args": [
                        1
                    ]
                },
                {
                    "eiid": 21,
                    "identifier": "e_add_sub_fail",
                    "description": "子设备绑定失败",
                    "args": [
                        73,
                        74
                    ]
                },
                {
                    "eiid": 22,
                    "identifier": "e_sub_bind_success",
                    "description": "子设备绑定成功",
                    "args": [
                        73,
                        74,
                        50,
                        1,
                        78
                    ]
                }
            ],
            "actions": [
                {
                    "aiid": 2,
                    "urid": "urn:kiot-spec-v1:action:a-get-user-data-raw:8ae3899c",
                    "identifier": "a_get_user_data_raw",
                    "description": "读取用户数据(HEX)",
                    "in": [
                        5
                    ],
                    "out": [
                        16
                    ]
                },
                {
                    "aiid": 3,
                    "urid": "urn:kiot-spec-v1:action:a-add-key:59655ff7",
                    "identifier": "a_add_key",
                    "description": "添加数字钥匙",
                    "in": [
                        5,
                        2,
                        3,
                        4,
                        13
                    ]
                },
                {
                    "aiid": 4,
                    "urid": "urn:kiot-spec-v1:action:a-cancel-add-key:9b1980a4",
                    "identifier": "a_cancel_add_key",
                    "description": "取消添加数字钥匙",
                    "in": [

                    ],
                    "out": [

                    ]
                },
                {
                    "aiid": 5,
                    "urid": "urn:kiot-spec-v1:action:a-del-key:9765deeb",
                    "identifier": "a_del_key",
                    "description": "删除数字钥匙",
                    "in": [
                        2,
                        3
                    ]
                },
                {
                    "aiid": 7,
                    "urid": "urn:kiot-spec-v1:action:a-add-user-raw:1b160d53",
                    "identifier": "a_add_user_raw",
                    "description": "添加用户(HEX)",
                    "in": [
                        16
                    ],
                    "out": [
                        5
                    ]
                },
                {
                    "aiid": 8,
                    "urid": "urn:kiot-spec-v1:action:a-del-user:1abf48b9",
                    "identifier": "a_del_user",
                    "description": "删除用户",
                    "in": [
                        5
                    ],
                    "out": [

                    ]
                },
                {
                    "aiid": 10,
                    "urid": "urn:kiot-spec-v1:action:a-set-user-raw:38608c93",
                    "identifier": "a_set_user_raw",
                    "description": "设置用户(HEX)",
                    "in": [
                        16
                    ],
                    "out": [

                    ]
                },
                {
                    "aiid": 11,
                    "urid": "urn:kiot-spec-v1:action:a-get-user-list-timestamp:b6ea0d77",
                    "identifier": "a_get_user_list_timestamp",
                    "description": "读取用户表的时间戳",
                    "in": [

                    ],
                    "out": [
                        18
                    ]
                },
                {
                    "aiid": 13,
                    "urid": "urn:kiot-spec-v1:action:a-get-records-data:8b4e72a6",
                    "identifier": "a_get_records_data",
                    "description": "读取历史记录数据",
                    "in": [
                        1,
                        55,
                        57,
                        58
                    ],
                    "out": [
                        56
                    ]
                },
                {
                    "aiid": 12,
                    "urid": "urn:kiot-spec-v1:action:a-open-lock:40a7f661",
                    "identifier": "a_open_lock",
                    "description": "远程开锁",
                    "in": [
                        1,
                        69,
                        43,
                        44
                    ],
                    "out": [
                        43,
                        66,
                        67,
                        68
                    ]
                },
                {
                    "aiid": 14,
                    "urid": "urn:kiot-spec-v1:action:a-sub-bind:c7541285",
                    "identifier": "a_sub_bind",
                    "description": "子设备绑定",
                    "in": [
                        73,
                        74,
                        75
                    ],
                    "out": [

                    ]
                },
                {
                    "aiid": 15,
                    "urid": "urn:kiot-spec-v1:action:a-sub-del:642412ca",
                    "identifier": "a_sub_del",
                    "description": "子设备解绑",
                    "in": [
                        73,
                        74
                    ],
                    "out": [

                    ]
                }
            ]
        },
        {
            "siid": 2,
            "urid": "urn:kiot-spec-v1:service:audio-video-service:3cdb450f",
            "identifier": "audio_video_service",
            "description": "音视频模组服务",
            "properties": [
                {
                    "piid": 1,
                    "urid": "urn:kiot-spec-v1:property:p-camera-version:ee90df46",
                    "identifier": "p_camera_version",
                    "description": "视频模组版本",
                    "data_type": "string",
                    "access_mode": "r",
                    "max_length": 10
                },
                {
                    "piid": 3,
                    "urid": "urn:kiot-spec-v1:property:p-lens-version:5e8b96fb",
                    "identifier": "p_lens_version",
                    "description": "镜头版本号",
                    "data_type": "string",
                    "access_mode": "r",
                    "max_length": 16
                },
                {
                    "piid": 4,
                    "identifier": "p_camera_enabled",
                    "description": "摄像头开关",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "default_value": 1,
                    "value_list": [
                        {
                            "value": 1,
                            "text": "开"
                        },
                        {
                            "value": 0,
                            "text": "关"
                        }
                    ]
                },
                {
                    "piid": 5,
                    "urid": "urn:kiot-spec-v1:property:p-voice-version:cf5861fe",
                    "identifier": "p_voice_version",
                    "description": "语音版本",
                    "data_type": "string",
                    "access_mode": "r",
                    "max_length": 16
                }
            ],
            "events": [

            ],
            "actions": [

            ]
        },
        {
            "siid": 3,
            "urid": "urn:kiot-spec-v1:service:p2p-kiot:c5a1af2d",
            "identifier": "p2p_kiot",
            "description": "AcmeP2P视频服务",
            "properties": [
                {
                    "piid": 1,
                    "urid": "urn:kiot-spec-v1:property:p-init-string:f7f79803",
                    "identifier": "p_init_string",
                    "description": "P2P主机编码,域名",
                    "data_type": "string",
                    "access_mode": "w",
                    "max_length": 188
                },
                {
                    "piid": 2,
                    "urid": "urn:kiot-spec-v1:property:p-init-string-app:aeb89a63",
                    "identifier": "p_init_string_app",
                    "description": "P2P主机编码,IP",
                    "data_type": "string",
                    "access_mode": "w",
                    "max_length": 188
                },
                {
                    "piid": 3,
                    "urid": "urn:kiot-spec-v1:property:p-did:f112b84b",
                    "identifier": "p_did",
                    "description": "P2P的DID",
                    "data_type": "string",
                    "access_mode": "w",
                    "max_length": 20
                },
                {
                    "piid": 4,
                    "urid": "urn:kiot-spec-v1:property:p-crc-key:9aad6ad0",
                    "identifier": "p_crc_key",
                    "description": "p2p 提供的crcKey",
                    "data_type": "string",
                    "access_mode": "w",
                    "max_length": 9
                },
                {
                    "piid": 5,
                    "urid": "urn:kiot-spec-v1:property:p-p2p-key:4b08e483",
                    "identifier": "p_p2p_key",
                    "description": "p2p提供的p2pKey",
                    "data_type": "string",
                    "access_mode": "w",
                    "max_length": 9
                },
                {
                    "piid": 6,
                    "urid": "urn:kiot-spec-v1:property:p-device-auth-key:fc608e39",
                    "identifier": "p_device_auth_key",
                    "description": "用于设备端检验客户端，服务器生成",
                    "data_type": "string",
                    "access_mode": "w",
                    "max_length": 33
                },
                {
                    "piid": 7,
                    "urid": "urn:kiot-spec-v1:property:p-api-license:36947fe3",
                    "identifier": "p_api_license",
                    "description": "P2P的API License",
                    "data_type": "string",
                    "access_mode": "w",
                    "max_length": 12
                }
            ],
            "events": [

            ],
            "actions": [

            ]
        },
        {
            "siid": 4,
            "urid": "urn:kiot-spec-v1:service:cloud-storage-service:7e7cb289",
            "identifier": "cloud_storage_service",
            "description": "云存储服务",
            "properties": [
                {
                    "piid": 1,
                    "urid": "urn:kiot-spec-v1:property:p-cloud-storage-url:c49992a1",
                    "identifier": "p_cloud_storage_url",
                    "description": "云存储文件上传URL",
                    "data_type": "string",
                    "max_length": 1024
                },
                {
                    "piid": 2,
                    "urid": "urn:kiot-spec-v1:property:p-cloud-storage-endpoint:fc7b32a6",
                    "identifier": "p_cloud_storage_endpoint",
                    "description": "云存储访问域名",
                    "data_type": "string",
                    "max_length": 200
                },
                {
                    "piid": 3,
                    "urid": "urn:kiot-spec-v1:property:p-cloud-storage-access-key-id:eeabba0d",
                    "identifier": "p_cloud_storage_access_key_id",
                    "description": "云存储临时访问密钥AccessKey ID",
                    "data_type": "string",
                    "max_length": 40
                },
                {
                    "piid": 4,
                    "urid": "urn:kiot-spec-v1:property:p-cloud-storage-access-key-secret:c2a10c25",
                    "identifier": "p_cloud_storage_access_key_secret",
                    "description": "临时访问密钥AccessKey Secret",
                    "data_type": "string",
                    "max_length": 50
                },
                {
                    "piid": 5,
                    "urid": "urn:kiot-spec-v1:property:p-cloud-storage-security-token:d2582f0b",
                    "identifier": "p_cloud_storage_security_token",
                    "description": "云存储安全令牌",
                    "data_type": "string",
                    "max_length": 1024
                },
                {
                    "piid": 6,
                    "urid": "urn:kiot-spec-v1:property:p-cloud-storage-file-tags:55deb400",
                    "identifier": "p_cloud_storage_file_tags",
                    "description": "云存文件标签",
                    "data_type": "string",
                    "max_length": 150
                },
                {
                    "piid": 7,
                    "urid": "urn:kiot-spec-v1:property:p-cloud-storage-file-prefix:e462d447",
                    "identifier": "p_cloud_storage_file_prefix",
                    "description": "云存文件前缀",
                    "data_type": "string",
                    "max_length": 32
                },
                {
                    "piid": 8,
                    "urid": "urn:kiot-spec-v1:property:p-cloud-storage-token-expiration:e2b26a2c",
                    "identifier": "p_cloud_storage_token_expiration",
                    "description": "云存储临时访问凭证过期时间",
                    "data_type": "uint16"
                },
                {
                    "piid": 9,
                    "urid": "urn:kiot-spec-v1:property:p-cloud-storage-event-id:2f4b7ca0",
                    "identifier": "p_cloud_storage_event_id",
                    "description": "云存事件ID",
                    "data_type": "string",
                    "max_length": 32
                },
                {
                    "piid": 10,
                    "urid": "urn:kiot-spec-v1:property:p-package-id:66036e9a",
                    "identifier": "p_package_id",
                    "description": "云存套餐ID",
                    "data_type": "string",
                    "access_mode": "rw",
                    "max_length": 15
                },
                {
                    "piid": 11,
                    "urid": "urn:kiot-spec-v1:property:p-video-start-time:c2b8d6f5",
                    "identifier": "p_video_start_time",
                    "description": "视频开始时间",
                    "data_type": "uint32"
                },
                {
                    "piid": 12,
                    "urid": "urn:kiot-spec-v1:property:p-video-end-time:fb66327c",
                    "identifier": "p_video_end_time",
                    "description": "视频结束时间",
                    "data_type": "uint32"
                },
                {
                    "piid": 13,
                    "urid": "urn:kiot-spec-v1:property:p-video-pack-type:9a0c6b7a",
                    "identifier": "p_video_pack_type",
                    "description": "告警视频封包类型枚举",
                    "data_type": "uint8",
                    "value_list": [
                        {
                            "value": 1,
                            "text": "TS封包"
                        },
                        {
                            "value": 2,
                            "text": "MP4封包"
                        }
                    ]
                },
                {
                    "piid": 14,
                    "urid": "urn:kiot-spec-v1:property:p-event-share-video:44f0034a",
                    "identifier": "p_event_share_video",
                    "description": "是否多事件共享告警视频",
                    "data_type": "uint8",
                    "value_list": [
                        {
                            "value": 0,
                            "text": "否"
                        },
                        {
                            "value": 1,
                            "text": "是"
                        }
                    ]
                },
                {
                    "piid": 15,
                    "urid": "urn:kiot-spec-v1:property:p-cloud-storage-file:8d6ce2b3",
                    "identifier": "p_cloud_storage_file",
                    "description": "完整视频文件名(带后缀)",
                    "data_type": "string",
                    "max_length": 50
                }
            ],
            "events": [

            ],
            "actions": [
                {
                    "aiid": 1,
                    "urid": "urn:kiot-spec-v1:action:a-distribute-cloud-storage-security-token:6032a4da",
                    "identifier": "a_distribute_cloud_storage_security_token",
                    "description": "下发云存储临时访问凭证",
                    "in": [
                        2,
                        3,
                        4,
                        5,
                        6,
                        7,
                        8,
                        9
                    ],
                    "out": [
                        9,
                        11,
                        12,
                        13,
                        14,
                        15
                    ]
                },
                {
                    "aiid": 2,
                    "urid": "urn:kiot-spec-v1:action:a-distribute-cloud-storage-url:180f5491",
                    "identifier": "a_distribute_cloud_storage_url",
                    "description": "下发云存储图片上传地址",
                    "in": [
                        1,
                        9
                    ],
                    "out": [
                        1,
                        9
                    ]
                }
            ]
        },
        {
            "siid": 5,
            "urid": "urn:kiot-spec-v1:service:lock-personalized-voice-service:747675e8",
            "identifier": "lock_personalized_voice_service",
            "description": "门锁个性化语音服务",
            "properties": [
                {
                    "piid": 1,
                    "urid": "urn:kiot-spec-v1:property:p-quick-reply:dfb24bb6",
                    "identifier": "p_quick_reply",
                    "description": "语音快捷回复",
                    "data_type": "uint8",
                    "value_list": [
                        {
                            "value": 1,
                            "text": "物品请放门口，谢谢"
                        },
                        {
                            "value": 2,
                            "text": "物品请放快递柜"
                        },
                        {
                            "value": 3,
                            "text": "主人不在家，请您电话联系他，谢谢"
                        },
                        {
                            "value": 4,
                            "text": "主人已录制视频报警，请你马上离开"
                        }
                    ]
                },
                {
                    "piid": 2,
                    "urid": "urn:kiot-spec-v1:property:p-spec-num:acbb2089",
                    "identifier": "p_spec_num",
                    "description": "个性化语音编号",
                    "data_type": "uint8",
                    "value_list": [
                        {
                            "value": 1,
                            "text": "门外开锁"
                        },
                        {
                            "value": 2,
                            "text": "门外开锁连续失败3至4次"
                        },
                        {
                            "value": 3,
                            "text": "系统锁定"
                        },
                        {
                            "value": 4,
                            "text": "门内开锁"
                        },
                        {
                            "value": 5,
                            "text": "出门个性化语音提醒"
                        }
                    ]
                },
                {
                    "piid": 3,
                    "urid": "urn:kiot-spec-v1:property:p-spec-url:f6bd1935",
                    "identifier": "p_spec_url",
                    "description": "个性化语音url。default为默认个性化语音",
                    "data_type": "string",
                    "max_length": 255
                },
                {
                    "piid": 4,
                    "urid": "urn:kiot-spec-v1:property:p-spec-md5:8ed511f2",
                    "identifier": "p_spec_md5",
                    "description": "个性化语音md5值",
                    "data_type": "string",
                    "max_length": 33
                },
                {
                    "piid": 5,
                    "urid": "urn:kiot-spec-v1:property:p-spec-out-enabled:e69b7cbc",
                    "identifier": "p_spec_out_enabled",
                    "description": "出门个性化语音提醒开关",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "default_value": 1,
                    "value_list": [
                        {
                            "value": 1,
                            "text": "开"
                        },
                        {
                            "value": 0,
                            "text": "关"
                        }
                    ]
                },
                {
                    "piid": 6,
                    "urid": "urn:kiot-spec-v1:property:p-spec-out-time-range:9ce9bf90",
                    "identifier": "p_spec_out_time_range",
                    "description": "出门个性化语音提醒时间段,2024-12-10 08:10~2024-12-19 08:10",
                    "item": {
                        "specs": [
                            8,
                            9,
                            10,
                            11
                        ]
                    },
                    "data_type": "object",
                    "access_mode": "rw"
                },
                {
                    "piid": 7,
                    "urid": "urn:kiot-spec-v1:property:p-spec-displace:abaa7aef",
                    "identifier": "p_spec_displace",
                    "description": "个性化语音切换成功编号、MD5值",
                    "item": {
                        "type": "object",
                        "specs": [
                            2,
                            4
                        ]
                    },
                    "data_type": "array",
                    "access_mode": "r"
                },
                {
                    "piid": 8,
                    "urid": "urn:kiot-spec-v1:property:p-effective-date:fb0ef078",
                    "identifier": "p_effective_date",
                    "description": "生效日期：unix时间戳，单位s",
                    "data_type": "uint32",
                    "access_mode": "rw"
                },
                {
                    "piid": 9,
                    "urid": "urn:kiot-spec-v1:property:p-expire-date:3ca57ff3",
                    "identifier": "p_expire_date",
                    "description": "失效日期：unix时间戳，单位s",
                    "data_type": "uint32",
                    "access_mode": "rw"
                },
                {
                    "piid": 10,
                    "urid": "urn:kiot-spec-v1:property:p-effective-time:1377ba35",
                    "identifier": "p_effective_time",
                    "description": "生效时间：当天的秒数偏移",
                    "data_type": "uint32",
                    "access_mode": "rw",
                    "data_range": [
                        0,
                        86400
                    ]
                },
                {
                    "piid": 11,
                    "urid": "urn:kiot-spec-v1:property:p-expire-time:de846632",
                    "identifier": "p_expire_time",
                    "description": "失效时间：当天的秒数偏移",
                    "data_type": "uint32",
                    "access_mode": "rw",
                    "data_range": [
                        0,
                        86400
                    ]
                }
            ],
            "events": [

            ],
            "actions": [
                {
                    "aiid": 1,
                    "urid": "urn:kiot-spec-v1:action:a-play-quick-reply:1afa6d7c",
                    "identifier": "a_play_quick_reply",
                    "description": "播放快捷回复语音",
                    "in": [
                        1
                    ]
                },
                {
                    "aiid": 2,
                    "urid": "urn:kiot-spec-v1:action:a-voice-spec:93abcf4e",
                    "identifier": "a_voice_spec",
                    "description": "个性化语音",
                    "in": [
                        2,
                        3,
                        4
                    ]
                },
                {
                    "aiid": 4,
                    "urid": "urn:kiot-spec-v1:action:a-voice-spec-out-door:a9670ee8",
                    "identifier": "a_voice_spec_out_door",
                    "description": "出门个性化语音",
                    "in": [
                        2,
                        3,
                        4,
                        8,
                        9,
                        10,
                        11
                    ]
                }
            ]
        },
        {
            "siid": 6,
            "urid": "urn:kiot-spec-v1:service:battery-service:d88e6c69",
            "identifier": "battery_service",
            "description": "电池服务",
            "properties": [
                {
                    "piid": 1,
                    "urid": "urn:kiot-spec-v1:property:p-battery-count:a4f935cf",
                    "identifier": "p_battery_count",
                    "description": "电池数量",
                    "data_type": "uint8"
                },
                {
                    "piid": 2,
                    "urid": "urn:kiot-spec-v1:property:p-battery-index:16c93cb0",
                    "identifier": "p_battery_index",
                    "description": "电池索引",
                    "data_type": "uint8",
                    "data_range": [
                        1,
                        255,
                        1
                    ]
                },
                {
                    "piid": 3,
                    "urid": "urn:kiot-spec-v1:property:p-battery-sn:fabc2a86",
                    "identifier": "p_battery_sn",
                    "description": "电池SN",
                    "data_type": "string",
                    "max_length": 32
                },
                {
                    "piid": 4,
                    "urid": "urn:kiot-spec-v1:property:p-battery-electricity:ab748c17",
                    "identifier": "p_battery_electricity",
                    "description": "电池电量",
                    "data_type": "int8",
                    "data_range": [
                        0,
                        100,
                        1
                    ]
                },
                {
                    "piid": 5,
                    "urid": "urn:kiot-spec-v1:property:p-battery-charge-cycles:ef975b12",
                    "identifier": "p_battery_charge_cycles",
                    "description": "充电次数",
                    "data_type": "uint16",
                    "data_range": [
                        0,
                        65535,
                        1
                    ]
                },
                {
                    "piid": 6,
                    "urid": "urn:kiot-spec-v1:property:p-battery-info:04b196fd",
                    "identifier": "p_battery_info",
                    "description": "电池信息",
                    "item": {
                        "type": "object",
                        "specs": [
                            2,
                            3,
                            4,
                            5,
                            8
                        ]
                    },
                    "data_type": "array",
                    "access_mode": "r"
                },
                {
                    "piid": 8,
                    "urid": "urn:kiot-spec-v1:property:p-charging-state:4053420d",
                    "identifier": "p_charging_state",
                    "description": "充电状态",
                    "data_type": "uint8",
                    "value_list": [
                        {
                            "value": 0,
                            "text": "未充电"
                        },
                        {
                            "value": 1,
                            "text": "充电中"
                        }
                    ]
                },
                {
                    "piid": 9,
                    "urid": "urn:kiot-spec-v1:property:p-timestamp:6979746d",
                    "identifier": "p_timestamp",
                    "description": "时间戳",
                    "data_type": "uint32"
                }
            ],
            "events": [
                {
                    "eiid": 1,
                    "identifier": "e_electricity_change",
                    "description": "电量变化事件",
                    "args": [
                        2,
                        3,
                        4,
                        5,
                        9
                    ]
                },
                {
                    "eiid": 3,
                    "identifier": "e_alarm_low_battery",
                    "description": "低电报警",
                    "args": [
                        2,
                        9
                    ]
                },
                {
                    "eiid": 5,
                    "identifier": "e_alarm_illegal_battery",
                    "description": "非法电池",
                    "args": [
                        2,
                        9
                    ]
                }
            ],
            "actions": [

            ]
        },
        {
            "siid": 7,
            "urid": "urn:kiot-spec-v1:service:lock-screen-service:661fef6e",
            "identifier": "lock_screen_service",
            "description": "锁屏幕服务",
            "properties": [
                {
                    "piid": 1,
                    "urid": "urn:kiot-spec-v1:property:p-brightness:8f265182",
                    "identifier": "p_brightness",
                    "description": "屏幕亮度",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "default_value": 80,
                    "value_list": [
                        {
                            "value": 80,
                            "text": "高亮"
                        },
                        {
                            "value": 60,
                            "text": "中亮"
                        },
                        {
                            "value": 30,
                            "text": "低亮"
                        }
                    ]
                },
                {
                    "piid": 2,
                    "urid": "urn:kiot-spec-v1:property:p-duration:a9131357",
                    "identifier": "p_duration",
                    "description": "亮屏时间",
                    "unit": "s",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "default_value": 10,
                    "value_list": [
                        {
                            "value": 5,
                            "text": "5s"
                        },
                        {
                            "value": 10,
                            "text": "10s"
                        },
                        {
                            "value": 15,
                            "text": "15s"
                        }
                    ]
                },
                {
                    "piid": 3,
                    "urid": "urn:kiot-spec-v1:property:p-enabled:634cb057",
                    "identifier": "p_enabled",
                    "description": "亮屏开关",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "default_value": 1,
                    "value_list": [
                        {
                            "value": 1,
                            "text": "开"
                        },
                        {
                            "value": 0,
                            "text": "关"
                        }
                    ]
                },
                {
                    "piid": 5,
                    "urid": "urn:kiot-spec-v1:property:p-screen-img-url:06eb5dfd",
                    "identifier": "p_screen_img_url",
                    "description": "锁显示屏背景图片url。default为默认背景图片",
                    "data_type": "string",
                    "access_mode": "rw",
                    "max_length": 255
                },
                {
                    "piid": 6,
                    "urid": "urn:kiot-spec-v1:property:p-screen-img-md5:d5fe3a82",
                    "identifier": "p_screen_img_md5",
                    "description": "锁显示屏背景图片md5值",
                    "data_type": "string",
                    "access_mode": "r",
                    "max_length": 33
                }
            ],
            "events": [

            ],
            "actions": [
                {
                    "aiid": 1,
                    "urid": "urn:kiot-spec-v1:action:a-screen-img:fd374afe",
                    "identifier": "a_screen_img",
                    "description": "锁显示屏背景图片",
                    "in": [
                        5,
                        6
                    ]
                }
            ]
        },
        {
            "siid": 8,
            "urid": "urn:kiot-spec-v1:service:trigger-sensor-service:192ce3ad",
            "identifier": "trigger_sensor_service",
            "description": "触发传感器服务",
            "properties": [
                {
                    "piid": 1,
                    "urid": "urn:kiot-spec-v1:property:p-pir-enabled:ce37fd6b",
                    "identifier": "p_pir_enabled",
                    "description": "徘徊功能开关",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "default_value": 0,
                    "value_list": [
                        {
                            "value": 1,
                            "text": "开"
                        },
                        {
                            "value": 0,
                            "text": "关"
                        }
                    ]
                },
                {
                    "piid": 2,
                    "urid": "urn:kiot-spec-v1:property:p-pir-stay-time:dcd11a51",
                    "identifier": "p_pir_stay_time",
                    "description": "徘徊检测停留时间",
                    "unit": "s",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "default_value": 10,
                    "value_list": [
                        {
                            "value": 5,
                            "text": "5s"
                        },
                        {
                            "value": 10,
                            "text": "10s"
                        },
                        {
                            "value": 20,
                            "text": "20s"
                        },
                        {
                            "value": 30,
                            "text": "30s"
                        },
                        {
                            "value": 60,
                            "text": "60s"
                        }
                    ]
                },
                {
                    "piid": 3,
                    "urid": "urn:kiot-spec-v1:property:p-pir-sensitivity:90524921",
                    "identifier": "p_pir_sensitivity",
                    "description": "徘徊检测灵敏度",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "data_range": [
                        0,
                        100,
                        1
                    ]
                },
                {
                    "piid": 12,
                    "urid": "urn:kiot-spec-v1:property:p-body-sensor:b10b2357",
                    "identifier": "p_body_sensor",
                    "description": "人体传感器灵敏度",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "default_value": 1,
                    "value_list": [
                        {
                            "value": 1,
                            "text": "高灵敏度"
                        },
                        {
                            "value": 3,
                            "text": "低灵敏度"
                        }
                    ]
                },
                {
                    "piid": 13,
                    "urid": "urn:kiot-spec-v1:property:p-timestamp:7a43ea5a",
                    "identifier": "p_timestamp",
                    "description": "时间戳",
                    "data_type": "uint32"
                },
                {
                    "piid": 14,
                    "urid": "urn:kiot-spec-v1:property:p-watch-enabled:174016a5",
                    "identifier": "p_watch_enabled",
                    "description": "看家模式开关",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "default_value": 0,
                    "value_list": [
                        {
                            "value": 1,
                            "text": "开"
                        },
                        {
                            "value": 0,
                            "text": "关"
                        }
                    ]
                },
                {
                    "piid": 15,
                    "urid": "urn:kiot-spec-v1:property:p-watch-type:6b65e28f",
                    "identifier": "p_watch_type",
                    "description": "看家方式",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "default_value": 0,
                    "value_list": [
                        {
                            "value": 0,
                            "text": "逗留侦测"
                        },
                        {
                            "value": 1,
                            "text": "入侵侦测"
                        }
                    ]
                },
                {
                    "piid": 16,
                    "urid": "urn:kiot-spec-v1:property:p-invade-time:e6bddab6",
                    "identifier": "p_invade_time",
                    "description": "入侵侦测的冷却时间",
                    "unit": "s",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "default_value": 180,
                    "data_range": [
                        10,
                        180,
                        10
                    ]
                },
                {
                    "piid": 17,
                    "urid": "urn:kiot-spec-v1:property:p-wander-time:d0c54a9a",
                    "identifier": "p_wander_time",
                    "description": "逗留侦测的触发时间",
                    "unit": "s",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "default_value": 10,
                    "data_range": [
                        2,
                        60,
                        1
                    ]
                },
                {
                    "piid": 18,
                    "urid": "urn:kiot-spec-v1:property:p-invade-distance:e5dca4be",
                    "identifier": "p_invade_distance",
                    "description": "入侵侦测的距离",
                    "unit": "m",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "value_list": [
                        {
                            "value": 3,
                            "text": "远"
                        },
                        {
                            "value": 2,
                            "text": "中"
                        },
                        {
                            "value": 1,
                            "text": "近"
                        }
                    ]
                },
                {
                    "piid": 19,
                    "urid": "urn:kiot-spec-v1:property:p-wander-distance:e4f10431",
                    "identifier": "p_wander_distance",
                    "description": "逗留侦测的距离",
                    "unit": "m",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "value_list": [
                        {
                            "value": 3,
                            "text": "远"
                        },
                        {
                            "value": 2,
                            "text": "中"
                        },
                        {
                            "value": 1,
                            "text": "近"
                        }
                    ]
                }
            ],
            "events": [
                {
                    "eiid": 1,
                    "identifier": "e_alarm_pir",
                    "description": "PIR徘徊告警",
                    "args": [
                        13
                    ]
                },
                {
                    "eiid": 4,
                    "identifier": "e_invade",
                    "description": "入侵侦测报警事件",
                    "args": [
                        13
                    ]
                },
                {
                    "eiid": 5,
                    "identifier": "e_wander",
                    "description": "逗留侦测报警事件",
                    "args": [
                        13
                    ]
                }
            ],
            "actions": [

            ]
        },
        {
            "siid": 9,
            "urid": "urn:kiot-spec-v1:service:lock-biometrics-service:3464351e",
            "identifier": "lock_biometrics_service",
            "description": "生物识别服务",
            "properties": [
                {
                    "piid": 1,
                    "urid": "urn:kiot-spec-v1:property:p-face-detection-enabeld:1aa983ad",
                    "identifier": "p_face_detection_enabeld",
                    "description": "人脸识别开关",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "default_value": 1,
                    "value_list": [
                        {
                            "value": 1,
                            "text": "开"
                        },
                        {
                            "value": 0,
                            "text": "关"
                        }
                    ]
                },
                {
                    "piid": 4,
                    "urid": "urn:kiot-spec-v1:property:p-face-version:3b0a35b1",
                    "identifier": "p_face_version",
                    "description": "人脸模组版本",
                    "data_type": "string",
                    "access_mode": "r",
                    "max_length": 16
                },
                {
                    "piid": 8,
                    "urid": "urn:kiot-spec-v1:property:p-timestamp:25e043e4",
                    "identifier": "p_timestamp",
                    "description": "时间戳",
                    "data_type": "uint32"
                },
                {
                    "piid": 9,
                    "urid": "urn:kiot-spec-v1:property:p-face-detection-wakeup-mode:f03108cf",
                    "identifier": "p_face_detection_wakeup_mode",
                    "description": "人脸识别唤醒模式",
                    "data_type": "uint8",
                    "access_mode": "rw",
                    "default_value": 1,
                    "value_list": [
                        {
                            "value": 1,
                            "text": "自动唤醒"
                        },
                        {
                            "value": 2,
                            "text": "手动唤醒"
                        }
                    ]
                },
                {
                    "piid": 10,
                    "urid": "urn:kiot-spec-v1:property:p-fingerprint-version:ee55c81a",
                    "identifier": "p_fingerprint_version",
                    "description": "指纹模组版本",
                    "data_type": "string",
                    "access_mode": "r",
                    "max_length": 16
                }
            ],
            "events": [
                {
                    "eiid": 1,
                    "identifier": "e_alarm_unregistered_face_detection",
                    "description": "人脸徘徊告警(多次识别到未录入人脸告警)",
                    "args": [
                        8
                    ]
                }
            ],
            "actions": [

            ]
        },
        {
            "siid": 10,
            "urid": "urn:kiot-spec-v1:service:door-panel-call-service:301f12b3",
            "identifier": "door_panel_call_service",
            "description": "门内呼叫服务",
            "properties": [
                {
                    "piid": 1,
                    "urid": "urn:kiot-spec-v1:property:p-notify-type:615b0263",
                    "identifier": "p_notify_type",
                    "description": "呼叫通知类型",
                    "data_type": "uint8",
                    "value_list": [
                        {
                            "value": 1,
                            "text": "接听门铃"
                        },
                        {
                            "value": 2,
                            "text": "拒接门内呼叫"
                        },
                        {
                            "value": 3,
                            "text": "挂断门内呼叫通话"
                        },
                        {
                            "value": 4,
                            "text": "接听门内呼叫"
                        }
                    ]
                },
                {
                    "piid": 2,
                    "urid": "urn:kiot-spec-v1:property:p-timestamp:d7d40a9c",
                    "identifier": "p_timestamp",
                    "description": "时间戳",
                    "data_type": "uint32"
                },
                {
                    "piid": 3,
                    "urid": "urn:kiot-spec-v1:property:p-call-operation-type:a1694833",
                    "identifier": "p_call_operation_type",
                    "description": "门内呼叫操作类型",
                    "data_type": "uint8",
                    "value_list": [
                        {
                            "value": 1,
                            "text": "呼叫"
                        },
                        {
                            "value": 2,
                            "text": "取消呼叫"
                        },
                        {
                            "value": 3,
                            "text": "挂断通话"
                        }
                    ]
                }
            ],
            "events": [
                {
                    "eiid": 1,
                    "identifier": "e_door_panel_call",
                    "description": "门内呼叫",
                    "args": [
                        2,
                        3
                    ]
                }
            ],
            "actions": [
                {
                    "aiid": 1,
                    "urid": "urn:kiot-spec-v1:action:a-call-notify:d3b1ce4e",
                    "identifier": "a_call_notify",
                    "description": "呼叫通知类型下发",
                    "in": [
                        1
                    ]
                }
            ]
        }
    ]
}
    """

    /**
     * Has no parameters and no side effects. Kotlin initializes the object, and with it JSON, on
     * first access, so the first call builds the string and later calls reuse it. Entries are not
     * sorted by number (piid 47–52 follow 59, aiid 13 precedes 12), and some omit keys such as
     * urid, access_mode or out. Code that reads the result must accept both and must not rely on
     * position or on a key being present.
     */
    fun getJson(): String {
        // Returns the same immutable String instance on every call, leading newline and
        // indentation included, so callers cannot change the spec for one another.
        return JSON
    }
}
