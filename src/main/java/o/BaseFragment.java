package o;

/**
 * The older screens' fragment base (com.ebay.kr.base.BaseFragment: lifecycle manager and state
 * saving) under the name the related items sheet extends it by.
 */
public abstract class BaseFragment extends com.ebay.kr.base.BaseFragment {
}
