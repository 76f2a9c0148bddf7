/*
 * Static parameter values grouped into nested classes, plus one capture intent action. The fields
 * are public and not final, so any code can change them at runtime for every later reader.
 */
package in.dravivo.ui.utils;

public class RDServiceConstants {
    public static class Evolute{
        public static String PIDVER = "2.0";
        public static int FTTYPE = 0;
        public static int FORMAT = 1;
        public static String POSH = "UNKNOWN";
        public static String PIDOPTSVER = "1.0";
        public static int TIMEOUT = 60000;
        public static String WADH = "2.5FYNNN";
    }

    public static class Mantra{
        public static String PIDVER = "2.0";
        public static int FTTYPE = 0;
        public static int FORMAT = 1;
        public static String POSH = "UNKNOWN";
        public static String PIDOPTSVER = "1.0";
        /**
         * TIMEOUT here is a String, while the first group's is an int.
         */
        public static String TIMEOUT = "10000";
    }

    public static class Common{
        public static String CAPTURE_INTENT = "in.gov.uidai.rdservice.fp.CAPTURE";
    }
}
