/*
 * A slider with a flag that Controls switches on around setMaximum so its listener skips those
 * events.
 */
import javax.swing.JSlider;

class playSlider extends JSlider {
	private boolean settingLen;

	public playSlider(int min, int max, int val) {
		super(min, max, val);
		settingLen = false;
	}
	
	public void toggleSettingLen() {
		settingLen = !settingLen;
	}
	
	public boolean getSettingLen() {
		return settingLen;
	}

}
