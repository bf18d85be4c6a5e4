package com.lorririx.ble.version;

/**
 * Where NetUtil sends its requests. The addresses in the code (firmware server, download links,
 * geocoding) keep their path and query, and go to serverUrl's scheme, host and port instead, e.g. a
 * server on this machine in tests. Set with NetUtil.getInstance().setConfig(...); without one, the
 * system property "lorririx.server" is used when set, else the addresses as written.
 */
public class VersionConfig {

    private final String serverUrl;

    /**
     * @param serverUrl e.g. "http://127.0.0.1:8080" (a path after the port is put before the
     *                  request's path)
     */
    public VersionConfig(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getServerUrl() {
        return serverUrl;
    }
}
