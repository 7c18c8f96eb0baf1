// Stand-in for AppLovin SDK internals: shows the incentivized close prompt.
package app.adview.prompt;

public class ShowPromptRunnable implements Runnable {

    private final IncentivizedClosePrompt prompt;

    public ShowPromptRunnable(IncentivizedClosePrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public void run() {
        prompt.show();
    }
}
