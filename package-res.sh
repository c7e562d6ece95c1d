# Packages the manifest and src/main/res with aapt, each resource at the id that R.java gives it,
# and takes the classes of androidx.test:monitor out of its AAR for the tests. $1: Maven's local repository.
set -e
rm -rf target/res && mkdir -p target && cp -r src/main/res target/res
awk 'BEGIN {print "<resources>"} / class / {t = $5} / int / {n = $4; if (t == "style") gsub("_", ".", n); sub(";", "", $6)
  print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>"} END {print "</resources>"}' \
  src/main/java/com/jaltetix/globalceosclub/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/app.apk \
  -I "$1/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar"
unzip -oq "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar -d target/monitor
