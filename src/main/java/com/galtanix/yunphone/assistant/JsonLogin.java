/*
 * Holds the login reply, which LoginFragment parses with Gson and then reads through the getters:
 * a top-level v plus sip, audio and net objects, each field named after its JSON key. Every value
 * is a string except the codec list, port and flag values included. The nested types are inner,
 * not static, classes with public fields and matching getters and setters.
 */
package com.galtanix.yunphone.assistant;

import java.util.List;

//Json 解析
public class JsonLogin {

    /**
     * LoginFragment passes this to ConfigTask as the version.
     */
    public String v;
    public Sip sip;
    public Audio audio;
    public Net net;

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public Sip getSip() {
        return sip;
    }

    public void setSip(Sip sip) {
        this.sip = sip;
    }

    public Audio getAudio() {
        return audio;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    public Net getNet() {
        return net;
    }

    public void setNet(Net net) {
        this.net = net;
    }

    /**
     * Account and registration settings. LoginFragment logs in only when auth, pwd and domain are
     * all non-null, and it maps transport "TCP" or "UDP" to a transport type, with any other value
     * mapped to TCP.
     */
    public class Sip {
        public String displayname;

        public String getDisplayname() {
            return displayname;
        }

        public void setDisplayname(String displayname) {
            this.displayname = displayname;
        }

        public String auth;

        public String getAuth() {
            return auth;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }

        public String pwd;

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public String domain;

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String transport;

        public String getTransport() {
            return transport;
        }

        public void setTransport(String transport) {
            this.transport = transport;
        }

        /**
         * Kept as a string and passed as-is to genericLogIn.
         */
        public String expire;

        public String getExpire() {
            return expire;
        }

        public void setExpire(String expire) {
            this.expire = expire;
        }

        /**
         * Codec names from a JSON array, handed whole to ConfigTask.
         */
        public List<String> codec;

        public List<String> getCodec() {
            return codec;
        }

        public void setCodec(List<String> codec) {
            this.codec = codec;
        }
        /**
         * Goes to ConfigTask, not to the login call.
         */
        public String dtmf;

        public String getDtmf() {
            return dtmf;
        }

        public void setDtmf(String dtmf) {
            this.dtmf = dtmf;
        }
    }
    /**
     * Audio settings, passed unchanged to ConfigTask.
     */
    public class Audio {

        public String echo;


        public String getEcho() {
            return echo;
        }

        public void setEcho(String echo) {
            this.echo = echo;
        }

        public String ratecontrol;

        public String getRatecontrol() {
            return ratecontrol;
        }

        public void setRatecontrol(String ratecontrol) {
            this.ratecontrol = ratecontrol;
        }

        public String codeclim;

        public String getCodeclim() {
            return codeclim;
        }

        public void setCodeclim(String codeclim) {
            this.codeclim = codeclim;
        }
    }
    /**
     * Network settings, all passed to ConfigTask as strings along with the audio ones.
     */
    public class Net {

    public String rndport;

    public String getRndport() {
        return rndport;
    }

    public void setRndport(String rndport) {
        this.rndport = rndport;
    }

        public  String sipport;

        public String getSipport() {
            return sipport;
        }

        public void setSipport(String sipport) {
            this.sipport = sipport;
        }

        public  String mediaencry;

        public String getMediaencry() {
            return mediaencry;
        }

        public void setMediaencry(String mediaencry) {
            this.mediaencry = mediaencry;
        }

        public  String ipv6;

        public String getIpv6() {
            return ipv6;
        }

        public void setIpv6(String ipv6) {
            this.ipv6 = ipv6;
        }
    }




}
