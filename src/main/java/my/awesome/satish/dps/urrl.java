package my.awesome.satish.dps;

/**
 * Reply type of otp.getBaseurl, which nothing calls: the base URL is fixed in the code.
 */
public class urrl {
}
