/*
 * Takes the result of an online-config request and passes the value stored under the top5price key
 * to the logger's parseTopPrices. Failed results are ignored. Successful results that lack the key
 * are also ignored.
 */
package com.cyveria.ribanfirebase;

import com.cyveria.base.other.QuavevelGetOnlineConfig;
import com.cyveria.base.other.QuavevelOnlineConfigResult;
import com.cyveria.base.other.QuavevelOnlineParamPair;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.ArrayList;

/**
 * Passes the value under the top5price key on to FirebaseThirdUploadLogger.
 */
public final class OnlineConfigCompleteListener implements QuavevelGetOnlineConfig
{
    public final FirebaseThirdUploadLogger logger;

    public OnlineConfigCompleteListener(FirebaseThirdUploadLogger logger)
    {
        this.logger = logger;
    }

    @Override
    public final void complete(QuavevelOnlineConfigResult result)
    {
        ArrayList arm = new ArrayList();

        if (result.ribanisSuccess())
        {
            String s = null;
            // The loop does not stop at the first match, so if the key appears more than once, the
            // last value wins.
            for (QuavevelOnlineParamPair p : result.ribangetData())
            {
                if (p.ribangetKey().equals(QuavevelStringsNext.top5price))
                {
                    s = p.ribangetValue();

                    ArrayList<Long>  tmpl = new ArrayList<>();
                    tmpl.add(731L);tmpl.add(275L);
                    tmpl.add(319L);tmpl.add(517L);
                    tmpl.add(941L);tmpl.add(700L);
                    tmpl.size();
                }
            }

            // parseTopPrices runs only when the key was found; an empty string value still gets
            // through.
            if (s != null)
            {
                logger.parseTopPrices(s);
            }
        }
    }
}
