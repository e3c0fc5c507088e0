package platform;

/**
 * Controller of the consent flow, as bound by ServiceModule; nothing reads its members.
 */
public class ConsentController {
}
