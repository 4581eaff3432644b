// Stand-in for the AppIntro library's AppIntro activity (com.github.appintro), which no registry serves.
package com.github.appintro;

public abstract class AppIntro extends AppIntroBase {
}
