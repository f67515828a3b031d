package com.evsator.Helper;

public class URL {
    // The backend's host and port, without scheme: requests go to "https://" + ip + "/Name.php".
    // It points at this machine, where the replacement server (stubs/server) listens.
    public static String ip = "localhost:8443";
}
