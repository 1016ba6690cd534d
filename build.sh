#!/bin/sh
# Makes R with Debian's aapt, then runs the tests.
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
S="-S src/main/res" P=
for a in target/dependency/*.aar; do
  u=${a%.aar}; unzip -qo $a -d $u; unzip -qo $u/classes.jar -d target/classes
  [ -d $u/res ] && S="$S -S $u/res" P=$P:$(grep -o 'package="[^"]*' $u/AndroidManifest.xml | cut -c10-)
done
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/app.ap_ --extra-packages ${P#:}
javac -nowarn -d target/classes $(find target/gen -name R.java)
mvn test
