package com.selsavex.video.linphone;

public final class R {

    public static final class string {
        public static final int app_name = 2132018033;
        public static final int pref_transport_tcp_key = 2132022436;
        public static final int pref_transport_tls_key = 2132022437;
        public static final int pref_transport_udp_key = 2132022438;

        private string() {
        }
    }
}
