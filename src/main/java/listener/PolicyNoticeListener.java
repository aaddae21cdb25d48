package listener;

/**
 * Host of the policy notice: goes on once the policy is accepted.
 */
public interface PolicyNoticeListener {
    void navigateNext();
}
